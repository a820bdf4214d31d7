// Stands in for the native methods of com.calvalio.droid.share_bottom_sheet.service.ShareBottomSheetBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: the share sheet module. Its model is the image
// the context was made for (newContext: the avatar picker's share of the user's emoji username); the sheet's share
// event is answered with a Share action event, on which the sheet shares its preview. A Robolectric shadow, registered
// in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.share_bottom_sheet.service.ShareBottomSheetBusinessService$getActionEventFlow$1$callback$1;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.share_sheet.ShareSheetImage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.share_bottom_sheet.service.ShareBottomSheetBusinessService", isInAndroidSdk = false)
public class ShadowShareBottomSheetBusinessService {
    static final Map<Long, ShareSheetImage> contexts = new ConcurrentHashMap<>();
    /** Each protocol's image and action event observer. */
    static final Map<Long, Object[]> protocols = new ConcurrentHashMap<>();

    /** A new context for the share sheet of the image; the router hands it to the module. */
    static long newContext(ShareSheetImage image) {
        long handle = Engine.newHandle();
        contexts.put(handle, image);
        return handle;
    }

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        protocols.put(handle, new Object[]{contexts.get(viperContext), null});
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<ShareSheetImage> callback) {
        Object[] state = protocols.get(protocol);
        if (state != null && state[0] != null) {
            callback.onResponse((ShareSheetImage) state[0]);
        }
    }

    @Implementation
    protected void addActionEventObserver(long protocol, ShareBottomSheetBusinessService$getActionEventFlow$1$callback$1 callback) {
        Object[] state = protocols.get(protocol);
        if (state != null) {
            state[1] = callback;
        }
    }

    @Implementation
    protected void sendShareEvent(long protocol) {
        Object[] state = protocols.get(protocol);
        if (state != null && state[1] != null) {
            ((ShareBottomSheetBusinessService$getActionEventFlow$1$callback$1) state[1]).onResponse("Share", 0L);
        }
    }
}
