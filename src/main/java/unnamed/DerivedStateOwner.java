/*
 * Exposes a single typed value on top of ComposeState through getValue.
 */
package unnamed;

public interface DerivedStateOwner<T> extends ComposeState {
    T getValue();
}
