/*
 * A generic no-argument function interface whose a() returns an R.
 */
package f.z.c;

public interface a<R> {
    R a();
}
