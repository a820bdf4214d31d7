package com.calvalio.droid.shared.util;

import android.app.Activity;
import android.content.SharedPreferences;

import com.calvalio.droid.shared.data.TransitLib;

/**
 * Start-up check of the onboarding flag: SplashActivity sets "start_onboarding" before it opens
 * onboarding, and the flag is cleared here once the engine reports onboarding as completed.
 */
public final class OnboardingSetup {
    private OnboardingSetup() {
    }

    public static void initialize(Activity activity, SharedPreferences prefs) {
        if (prefs.getBoolean("start_onboarding", false) && TransitLib.getInstance(activity).hasCompletedOnboarding()) {
            prefs.edit().putBoolean("start_onboarding", false).apply();
        }
    }
}
