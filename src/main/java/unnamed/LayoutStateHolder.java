package unnamed;

/**
 * renderResults casts its remembered coroutine scope to this type.
 */
public interface LayoutStateHolder {
    CoroutineContext getLayoutState();
}
