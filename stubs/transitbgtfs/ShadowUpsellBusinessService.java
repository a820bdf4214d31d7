// Stands in for the native methods of com.calvalio.droid.royale.service.UpsellBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the Royale upsell module's protocol.
// A Robolectric shadow, registered in robolectric.properties. No subscription can be bought here, so
// the model says unsubscribed, has no offer to show, and no purchase state ever changes.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.royale.Upsell;
import com.calvalio.droid.shared.model.cpp.royale.VisualItem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.royale.service.UpsellBusinessService", isInAndroidSdk = false)
public class ShadowUpsellBusinessService {
    /** The last restore result each protocol was told of (UpsellBusinessService.RestorePurchaseResult's ordinal). */
    static final Map<Long, Integer> protocols = new ConcurrentHashMap<>();

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        protocols.put(handle, -1);
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    /** The model, sent at once: unsubscribed (as TransitLib.isSubscribedToRoyale), nothing loading. */
    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<Upsell> callback) {
        if (protocols.containsKey(protocol)) {
            callback.onResponse(new Upsell(new VisualItem[0], new Colors(0xFFFFFFFF), false, false, false, null, null));
        }
    }

    /** No purchase is ever made, so the state never changes and nothing is sent. */
    @Implementation
    protected void addPurchaseStateObserver(long protocol, CppValueCallback<Integer> callback) {
    }

    @Implementation
    protected void didRestorePurchases(int restorePurchaseResult, long protocol) {
        protocols.replace(protocol, restorePurchaseResult);
    }
}
