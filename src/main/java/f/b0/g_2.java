/*
 * Package-private base that holds the same clamping helpers d_2 redeclares. Static methods are
 * hidden rather than overridden, so calls made through d_2 use d_2's copies.
 */
package f.b0;

class g_2 extends f_2 {
    public static int a(int value, int minimum) {
        return value < minimum ? minimum : value;
    }

    public static long a(long value, long minimum) {
        return value < minimum ? minimum : value;
    }

    public static int b(int value, int maximum) {
        return value > maximum ? maximum : value;
    }

    public static long b(long value, long maximum) {
        return value > maximum ? maximum : value;
    }

    public static int a(int value, int minimum, int maximum) {
        if (minimum <= maximum) {
            if (value < minimum) {
                return minimum;
            }
            return value > maximum ? maximum : value;
        }
        // The message reports both bounds. Equal bounds are allowed and simply return that bound.
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
    }

    public static a c(int start, int end) {
        return a.g.a(start, end, -1);
    }
}
