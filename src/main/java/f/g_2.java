/*
 * Single static method a, which passes a factory to h.a and returns the result.
 */
package f;

public final class g_2 extends i {
    public static <T> f_2<T> a(f.z.c.a<? extends T> factory) {
        return h.a(factory);
    }
}
