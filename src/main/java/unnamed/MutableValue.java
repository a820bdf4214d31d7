/*
 * Writable form of DerivedStateOwner that adds only a setter for the held value.
 */
package unnamed;

public interface MutableValue<T> extends DerivedStateOwner<T> {
    void setValue(T value);
}
