package unnamed;

import android.content.Context;

/**
 * Chooses between the local and the remote version of a named module.
 */
public interface ModuleVersionPolicy {
    ModuleSelection selectModule(Context context, String moduleId, ModuleVersionLookup versions);
}
