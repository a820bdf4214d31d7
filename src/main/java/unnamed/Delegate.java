package unnamed;

/**
 * What a CallbackHolder keeps and a WrappedDelegate wraps; it declares no members of its own.
 */
public interface Delegate {
}
