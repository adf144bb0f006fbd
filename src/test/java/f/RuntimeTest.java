/*
 * JUnit checks of the runtime helpers: an integer progression and its iterator, range coercion,
 * turning an iterator into a list, and a lazy value.
 */
package f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import f.b0.b_2;
import f.b0.d_2;
import f.d0.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class RuntimeTest {
    @Test
    public void progressionsStopOnTheirLastElement() {
        // c(5, 1) must count down from 5 to 1 inclusive.
        b_2 iterator = d_2.c(5, 1).iterator();
        List<Integer> values = new ArrayList<>();
        while (iterator.hasNext()) {
            values.add(iterator.b());
        }
        assertEquals(List.of(5, 4, 3, 2, 1), values);
        // Past the last element, b() must throw NoSuchElementException.
        assertThrows(NoSuchElementException.class, iterator::b);
        // Counting down from 1 to 5 gives nothing.
        assertFalse(d_2.c(1, 5).iterator().hasNext());
    }

    @Test
    public void coercionKeepsValuesInRange() {
        assertEquals(3, d_2.a(1, 3));
        assertEquals(2, d_2.b(5, 2));
        assertEquals(4, d_2.a(9, 1, 4));
        assertEquals(1, d_2.a(-9, 1, 4));
        // A minimum of 5 above a maximum of 2 must throw, with the exact message.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> d_2.a(1, 5, 2));
        assertEquals("Cannot coerce value to an empty range: maximum 2 is less than minimum 5.", error.getMessage());
    }

    @Test
    public void sequenceCollectsItsIteratorInOrder() {
        assertEquals(List.of("a", "b", "c"), c_2.b(c_2.a(List.of("a", "b", "c").iterator())));
    }

    @Test
    public void lazyValueIsComputedOnceOnFirstUse() {
        int[] calls = {0};
        f_2<String> value = g_2.a(() -> "value " + ++calls[0]);
        // The factory must not run before the first getValue, and must run only once.
        assertEquals(0, calls[0]);
        assertEquals("value 1", value.getValue());
        assertEquals("value 1", value.getValue());
    }
}
