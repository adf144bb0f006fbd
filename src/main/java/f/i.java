/*
 * An empty package-private class with no fields or methods.
 */
package f;

class i {
}
