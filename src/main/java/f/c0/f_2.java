/*
 * Adds get, mapping a receiver of type T to R, and h returning nested a.
 */
package f.c0;

import lazy.j;

@j
public interface f_2<T, R> extends e_2<R>, f.z.c.b_2<T, R> {
    R get(T receiver);

    f_2.a<T, R> h();

    interface a<T, R> extends e_2.a<R>, f.z.c.b_2<T, R> {
    }
}
