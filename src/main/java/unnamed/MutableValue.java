package unnamed;

/**
 * Writable form of DerivedStateOwner. setValue replaces the value later read through it.
 */
public interface MutableValue extends DerivedStateOwner {
    void setValue(Object value);
}
