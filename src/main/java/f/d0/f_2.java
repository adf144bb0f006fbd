/*
 * Wraps one iterator as a b_2 whose every call returns it.
 */
package f.d0;

import java.util.Iterator;

class f_2 {
    @SuppressWarnings("unchecked")
    static <T> b_2<T> a(Iterator<? extends T> iterator) {
        return () -> (Iterator<T>) iterator;
    }
}
