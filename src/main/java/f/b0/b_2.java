/*
 * Iterates the ints of an arithmetic progression from first towards last by step, and last is the
 * final element yielded.
 */
package f.b0;

import f.u.u;

import java.util.NoSuchElementException;

public final class b_2 extends u {
    private final int finalElement;
    private boolean hasNext;
    private int next;
    private final int step;

    public b_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean notEmpty = true;
        // With a positive step, the progression is empty when first exceeds last; with any other
        // step, it is empty when first is below last.
        if (this.step > 0) {
            if (first > last) {
                notEmpty = false;
            }
        } else if (first < last) {
            notEmpty = false;
        }
        this.hasNext = notEmpty;
        // Example: first 1, last 5, step 2 yields 1, 3 and 5. At 5 the value equals finalElement,
        // so hasNext is cleared instead of advancing. After that, a further b() call throws
        // NoSuchElementException.
        this.next = !this.hasNext ? this.finalElement : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int b() {
        int value = this.next;
        if (value != this.finalElement) {
            this.next = this.step + value;
        } else if (this.hasNext) {
            this.hasNext = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
