/*
 * Lifecycle callbacks that act only on destroy, by dropping their hold on the watched activity;
 * every other callback does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches an activity being recreated: token holds the activity's token once known.
 */
public class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object token;
    /**
     * Becomes null once that activity is destroyed, so holders must expect null afterwards.
     */
    public Activity activity;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The check is by identity, so destroying a different instance, even of the same class,
        // leaves the field as it is.
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
