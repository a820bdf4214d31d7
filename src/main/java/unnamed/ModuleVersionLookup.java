package unnamed;

import android.content.Context;

/**
 * Looks up a module's versions by its id within a given Context: getResourceId gives the remote
 * version and getResourceIdOrZero the local one, 0 where there is none.
 */
public interface ModuleVersionLookup {
   int getResourceId(Context context, String name, boolean flag);

   int getResourceIdOrZero(Context context, String name);
}
