/*
 * Abstract base type whose subclasses must supply a lifecycle, as required by LifecycleOwner.
 */
package unnamed;

public abstract class AbstractCacheEntry implements androidx.lifecycle.LifecycleOwner {
}
