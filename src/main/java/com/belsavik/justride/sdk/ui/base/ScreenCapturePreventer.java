package com.belsavik.justride.sdk.ui.base;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps a ticket's screen out of screenshots and screen recordings while it is shown.
 */
public class ScreenCapturePreventer {

    public void startProtection(final Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public void stopProtection(final Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
