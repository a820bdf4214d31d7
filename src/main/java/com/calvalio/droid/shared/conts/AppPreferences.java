package com.calvalio.droid.shared.conts;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file, "Transit", which the rest of the app opens by name.
 */
public final class AppPreferences {
    public static final String NAME = "Transit";

    private AppPreferences() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getTransitPreferences(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences get(Context context) {
        return getPreferences(context);
    }
}
