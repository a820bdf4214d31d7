// Stands in for the native method of com.calvalio.droid.shared.util.UserIdUtils, which transitBgtfs
// (the app's C++ core, not in the tree) implements: the engine drops what it keeps under an id it
// handed out. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.shared.util.UserIdUtils", isInAndroidSdk = false)
public class ShadowUserIdUtils {
    /** A released profile context has no sections any more. */
    @Implementation
    protected static void release(long id) {
        ShadowProfileBusinessService.contexts.remove(id);
    }
}
