/*
 * Generic interface over R extending f.c0.a, with a nested interface a extending d_2.
 */
package f.c0;

import lazy.j;

@j
public interface e_2<R> extends f.c0.a<R> {

    interface a<R> extends d_2<R> {
    }
}
