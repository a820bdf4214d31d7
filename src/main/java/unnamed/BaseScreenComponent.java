/*
 * Declares an abstract ModifierNode2 subclass that adds no members of its own.
 */
package unnamed;

public abstract class BaseScreenComponent extends ModifierNode2 implements NodeRole, MarkerInterface, NodeTrait {
}
