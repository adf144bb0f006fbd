/*
 * Holds a first value, a last value and a step, and hands a new b_2 built from them to each
 * iterator call, so every walk starts afresh; g is a shared factory for instances.
 */
package f.b0;

public class a implements Iterable<Integer> {
    public static final b g = new b();

    private final int first;
    private final int last;
    private final int step;

    a(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public b_2 iterator() {
        return new b_2(this.first, this.last, this.step);
    }

    public static final class b {
        public a a(int first, int last, int step) {
            return new a(first, last, step);
        }
    }
}
