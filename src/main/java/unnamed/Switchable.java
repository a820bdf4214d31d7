/*
 * Derived state owner that also reports whether it is enabled.
 */
package unnamed;

public interface Switchable extends DerivedStateOwner {
    boolean isEnabled();
}
