/*
 * Adds nothing to BaseType; it is only a concrete, final subtype.
 */
package unnamed;

public final class EmptyBaseSubtype extends BaseType {
}
