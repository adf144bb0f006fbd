/*
 * Static forwards: a builds a b_2 from an iterator through f_2.a, and b turns a b_2 into a List
 * through h.b.
 */
package f.d0;

import java.util.Iterator;
import java.util.List;

public final class c_2 extends h {
    public static <T> b_2<T> a(Iterator<? extends T> iterator) {
        return f_2.a(iterator);
    }

    public static <T> List<T> b(b_2<? extends T> sequence) {
        return h.b(sequence);
    }
}
