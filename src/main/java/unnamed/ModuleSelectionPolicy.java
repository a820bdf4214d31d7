package unnamed;

import android.content.Context;

/** Chooses which copy of a module to load from the versions found. */
public interface ModuleSelectionPolicy {
    ModuleSelection selectModule(Context context, String moduleId, ModuleVersionLookup versions);
}
