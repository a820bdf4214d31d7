package com.calvalio.droid.shared.util;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Hides and shows again the loading indicator drawn over a list, and reads the height of the
 * window's top inset.
 */
public final class InsetUtils {
    private InsetUtils() {
    }

    public static void hideLoader(View loader) {
        loader.animate().cancel();
        loader.setVisibility(View.GONE);
    }

    public static void restoreLoader(View loader) {
        loader.setAlpha(1f);
        loader.setVisibility(View.VISIBLE);
    }

    /**
     * The height of the status bar over the activity's window, in pixels; 0 before the window has
     * insets.
     */
    public static int getTopInsetHeight(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        return insets == null ? 0 : insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
    }
}
