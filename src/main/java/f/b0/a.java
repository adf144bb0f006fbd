package f.b0;

public class a implements Iterable<Integer> {
    public static final b g = new b();

    private final int d;
    private final int e;
    private final int f;

    a(int first, int last, int step) {
        this.d = first;
        this.e = last;
        this.f = step;
    }

    @Override
    public b_2 iterator() {
        return new b_2(this.d, this.e, this.f);
    }

    public static final class b {
        public a a(int first, int last, int step) {
            return new a(first, last, step);
        }
    }
}
