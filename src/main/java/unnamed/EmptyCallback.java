/*
 * Implements DefaultsHolder without adding any fields or methods.
 */
package unnamed;

public final class EmptyCallback implements DefaultsHolder {
}
