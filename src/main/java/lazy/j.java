/*
 * An empty annotation type that declares no elements.
 */
package lazy;

public @interface j {
}
