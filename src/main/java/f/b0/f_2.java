/*
 * An empty package-private class with no fields or methods.
 */
package f.b0;

class f_2 {
}
