package com.calvalio.droid.shared.util;

import android.app.Activity;
import android.content.Context;

/**
 * Makes a theme change visible: an activity context is recreated so its views are inflated again
 * under the newly applied style.
 */
public final class ThemeChangeDispatcher {
    private ThemeChangeDispatcher() {
    }

    public static void dispatch(Context context) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).recreate();
        }
    }
}
