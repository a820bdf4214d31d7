// Stands in for the native methods of com.calvalio.droid.transit_dialog.service.TransitDialogBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the dialog a TransitDialogFragment shows. A Robolectric
// shadow, registered in robolectric.properties. The dialog of an alert context is the one the engine asked for under
// it (ShadowActionDialogBusinessService.request); the user's answer goes to the part that asked, and the dismissal
// of the fragment's screen reaches the router.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.model.cpp.Dialog;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.transit_dialog.service.TransitDialogBusinessService", isInAndroidSdk = false)
public class ShadowTransitDialogBusinessService {

    @Implementation
    protected Dialog getDialog(long alertContext) {
        ShadowActionDialogBusinessService.Request request = ShadowActionDialogBusinessService.requests.get(alertContext);
        return request == null ? null : request.dialog;
    }

    @Implementation
    protected void notifyUserAction(long alertContext, String actionId, String params) {
        ShadowActionDialogBusinessService.answer(alertContext, actionId, params);
    }

    @Implementation
    protected void willDismiss(String screenId) {
        RouterService.willDismiss(screenId);
    }

    @Implementation
    protected void didDismiss(String screenId) {
        RouterService.didDismiss(screenId);
    }
}
