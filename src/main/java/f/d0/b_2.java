/*
 * A generic interface whose single method supplies an Iterator over T.
 */
package f.d0;

import java.util.Iterator;

public interface b_2<T> {
    Iterator<T> iterator();
}
