package com.calvalio.droid.shared.util;

import android.view.View;

/**
 * Hides and shows again the loading indicator drawn over a list.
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
}
