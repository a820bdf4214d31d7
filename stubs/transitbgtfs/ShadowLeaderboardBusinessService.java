// Stands in for the native methods of com.calvalio.droid.royale.service.LeaderboardBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the leaderboard module of a route. Its model type
// is not in the tree (the service reads it as Any), so no model is sent; the pages' appearances change nothing. A
// Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.royale.service.LeaderboardBusinessService", isInAndroidSdk = false)
public class ShadowLeaderboardBusinessService {
    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        return Engine.newHandle();
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<Object> callback) {
    }

    @Implementation
    protected void cleanUp(long protocol) {
    }

    @Implementation
    protected void pageWillAppear(int page, long protocol) {
    }

    @Implementation
    protected void pageDidAppear(int page, long protocol) {
    }
}
