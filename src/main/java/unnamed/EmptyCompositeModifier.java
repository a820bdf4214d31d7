/*
 * Subclass of BaseElement that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyCompositeModifier extends BaseElement {
}
