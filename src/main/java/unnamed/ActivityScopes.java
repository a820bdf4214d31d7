package unnamed;

import android.app.Activity;

import java.util.WeakHashMap;

/** The scope of each activity: made on first request and kept while the activity lives. */
public final class ActivityScopes {
    private static final WeakHashMap<Activity, ActivityScope> scopes = new WeakHashMap<>();

    private ActivityScopes() {
    }

    public static synchronized ActivityScope of(Activity activity) {
        ActivityScope scope = scopes.get(activity);
        if (scope == null) {
            scope = new ActivityScope(activity);
            scopes.put(activity, scope);
        }
        return scope;
    }
}
