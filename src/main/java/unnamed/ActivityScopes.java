/*
 * Gives each Activity one ActivityScope, made on first request and dropped when the activity is
 * destroyed. All access to the shared map goes through static synchronized methods, because
 * WeakHashMap is not thread-safe on its own.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.WeakHashMap;

/** The scope of each activity: made on first request and kept while the activity lives. */
public final class ActivityScopes {
    private static final WeakHashMap<Activity, ActivityScope> scopes = new WeakHashMap<>();
    private static boolean callbacksRegistered;

    private ActivityScopes() {
    }

    public static synchronized ActivityScope of(Activity activity) {
        // Registers once per process, on the Application of whichever activity asks first.
        if (!callbacksRegistered) {
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                // Needed because each scope holds its activity strongly, so the collector alone
                // would never clear the weak key.
                @Override public void onActivityDestroyed(Activity a) { remove(a); }
            });
            callbacksRegistered = true;
        }
        // The same activity gets the same scope object on every call until it is destroyed.
        ActivityScope scope = scopes.get(activity);
        if (scope == null) {
            scope = new ActivityScope(activity);
            scopes.put(activity, scope);
        }
        return scope;
    }

    private static synchronized void remove(Activity activity) {
        scopes.remove(activity);
    }
}
