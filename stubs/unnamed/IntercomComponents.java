// Stand-in for the Intercom SDK's injector (its components) under the name the recovered code gives it. There is
// no messenger here: the overlay manager, handler, identity and conversation store exist; the activity stack, config
// provider and reset runnable that the SDK would build are absent (null).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class IntercomComponents {
    public Object activityStack;
    public final IntercomOverlayManager overlayManager = new IntercomOverlayManager();
    public Object configProvider;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Object resetRunnable;
    public final io.intercom.android.sdk.m5.data.b conversationStore = new io.intercom.android.sdk.m5.data.b();
    public final io.intercom.android.sdk.identity.f identityManager = new io.intercom.android.sdk.identity.f();
}
