// Stand-in for the Intercom SDK's in-app overlay manager under the name the recovered code gives it. There is no
// messenger here, so no overlay is ever shown: the current and pending overlays stay null.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class IntercomOverlayManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Object currentOverlay;
    public Object pendingOverlay;
    public WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }
}
