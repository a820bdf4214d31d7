// Stands in for the native methods of com.calvalio.droid.crowdsourcing_dialog.service.CrowdsourcingDialogBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: the crowdsourcing dialog's module. A
// Robolectric shadow, registered in robolectric.properties. The sample network holds no crowding question
// for any ride, so a protocol gets no content; a star rating given to it is kept.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.crowdsourcing_dialog.service.CrowdsourcingDialogBusinessService", isInAndroidSdk = false)
public class ShadowCrowdsourcingDialogBusinessService {
    /** Each protocol's star rating, 0 until one is given. */
    static final Map<Long, Integer> protocols = new ConcurrentHashMap<>();

    @Implementation
    protected long createCrowdsourcingDialogInteractionProtocol(long dialogContext) {
        long handle = Engine.newHandle();
        protocols.put(handle, 0);
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    /** No crowding question was asked on a ride of the sample network: no content is sent. */
    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<Object> callback) {
    }

    @Implementation
    protected void submitStarRating(long protocol, int rating) {
        protocols.replace(protocol, rating);
    }
}
