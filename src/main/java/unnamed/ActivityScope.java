package unnamed;

import android.app.Activity;

/** The scope tied to one activity: what is obtained for it lives as long as the activity. */
public final class ActivityScope {
    public final Activity activity;

    public ActivityScope(Activity activity) {
        this.activity = activity;
    }
}
