/*
 * Interface that redeclares getSavedStateRegistry, so implementers supply their registry.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner
        extends androidx.savedstate.SavedStateRegistryOwner {
    SavedStateRegistry getSavedStateRegistry();
}
