/*
 * An empty generic interface over P1 and R with no methods.
 */
package f.z.c;

public interface b_2<P1, R> {
}
