/*
 * Attaches a new LifecycleHandler.Callbacks instance to an activity's lifecycle events.
 */
package unnamed;

import android.app.Activity;

public final class ActivityCallbackRegistrar {
    public static void register(Activity activity) {
        // Throws NullPointerException here when activity is null, before anything is registered.
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(new LifecycleHandler.Callbacks());
    }
}
