package com.calvalio.droid.shared.util;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app-wide night mode, kept as AppCompat's default night mode.
 */
public final class ThemeUtility {
    private ThemeUtility() {
    }

    /** The night mode last applied (an AppCompatDelegate MODE_NIGHT_* value). */
    public static int getNightModeState() {
        return AppCompatDelegate.getDefaultNightMode();
    }

    /** Whether the given night state already is the one applied. */
    public static boolean matchesNightMode(boolean isNight, int nightModeState) {
        return isNight == (nightModeState == AppCompatDelegate.MODE_NIGHT_YES);
    }

    public static void applyNightMode(boolean isNight) {
        AppCompatDelegate.setDefaultNightMode(isNight ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static boolean isNightModeEnabled() {
        return getNightModeState() == AppCompatDelegate.MODE_NIGHT_YES;
    }
}
