/*
 * An Integer iterator whose next boxes the int from b(), which subclasses supply.
 */
package f.u;

import java.util.Iterator;

public abstract class u implements Iterator<Integer> {
    @Override
    public final Integer next() {
        return b();
    }

    public abstract int b();
}
