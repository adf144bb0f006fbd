/*
 * An empty generic interface over R that declares no methods.
 */
package f.c0;

public interface d_2<R> {
}
