package com.calvalio.droid.shared.util;

import android.app.Activity;

import unnamed.ThemeManager;

/**
 * Applies the theme style the user chose to an activity.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** Applies the style ThemeManager keeps (the Royale accent the user chose) over the activity's theme. */
    public static void applyTheme(Activity activity) {
        int style = ThemeManager.getCurrentStyle(activity);
        if (style != 0) {
            activity.getTheme().applyStyle(style, true);
        }
    }
}
