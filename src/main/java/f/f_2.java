/*
 * A generic interface that exposes one value through getValue.
 */
package f;

public interface f_2<T> {
    T getValue();
}
