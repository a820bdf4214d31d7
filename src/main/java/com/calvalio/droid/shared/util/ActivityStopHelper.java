package com.calvalio.droid.shared.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Drops the static references that point at an activity once it stops, so a stopped activity is
 * not reached through them.
 */
public final class ActivityStopHelper {
    private ActivityStopHelper() {
    }

    public static void release(Activity activity) {
        WeakReference<Activity> ref = JsPackageRunner.activityRef;
        if (ref != null && ref.get() == activity) {
            JsPackageRunner.activityRef = null;
        }
    }
}
