/*
 * Copies what remains of a b_2's iterator, in order, into a new list.
 */
package f.d0;

import java.util.ArrayList;
import java.util.List;

class h {
    public static <T> List<T> b(b_2<? extends T> sequence) {
        List<T> list = new ArrayList<>();
        sequence.iterator().forEachRemaining(list::add);
        return list;
    }
}
