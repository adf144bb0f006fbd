package f.b0;

public class a implements Iterable<Integer> {
    public static final b g = new b();

    private final int d;
    private final int e;
    private final int f;

    a(int first, int last, int step) {
        this.d = first;
        this.e = lastElement(first, last, step);
        this.f = step;
    }

    @Override
    public b_2 iterator() {
        return new b_2(this.d, this.e, this.f);
    }

    private static int mod(int value, int modulus) {
        int remainder = value % modulus;
        return remainder < 0 ? remainder + modulus : remainder;
    }

    // the last value that the step reaches from start without passing end
    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    public static final class b {
        public a a(int first, int last, int step) {
            return new a(first, last, step);
        }
    }
}
