package f.b0;

import f.u.u;

import java.util.NoSuchElementException;

public final class b_2 extends u {
    private final int d;
    private boolean e;
    private int f;
    private final int g;

    public b_2(int first, int last, int step) {
        this.g = step;
        this.d = last;
        boolean notEmpty = true;
        if (this.g > 0) {
            if (first > last) {
                notEmpty = false;
            }
        } else if (first < last) {
            notEmpty = false;
        }
        this.e = notEmpty;
        this.f = !this.e ? this.d : first;
    }

    @Override
    public boolean hasNext() {
        return this.e;
    }

    @Override
    public int b() {
        int value = this.f;
        if (value != this.d) {
            this.f = this.g + value;
        } else if (this.e) {
            this.e = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
