package unnamed;

import android.content.Context;

/**
 * Looks up resource identifiers by name within a given Context.
 */
public interface ResourceLookup2 {
   int getResourceId(Context context, String name, boolean flag);

   int getResourceIdOrZero(Context context, String name);
}
