package com.calvalio.droid.shared.util;

import android.graphics.drawable.Drawable;

/**
 * Tints a drawable in place, keeping the drawable itself (its shape and ripple).
 */
public final class DrawableTint {
    private DrawableTint() {
    }

    public static void tint(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.mutate().setTint(color);
        }
    }
}
