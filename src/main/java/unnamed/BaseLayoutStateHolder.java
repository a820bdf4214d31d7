/*
 * Abstract base for LayoutStateHolder implementations that adds no members.
 */
package unnamed;

public abstract class BaseLayoutStateHolder implements LayoutStateHolder {
}
