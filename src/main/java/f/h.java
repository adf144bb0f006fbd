/*
 * Wraps a factory in a lazy f_2: the first getValue runs it, caches the result and drops the
 * factory, and synchronization makes concurrent first calls run it once.
 */
package f;

public class h {
    public static <T> f_2<T> a(f.z.c.a<? extends T> factory) {
        return new f_2<T>() {
            private f.z.c.a<? extends T> initializer = factory;
            private T value;

            @Override
            public synchronized T getValue() {
                if (initializer != null) {
                    value = initializer.a();
                    initializer = null;
                }
                return value;
            }
        };
    }
}
