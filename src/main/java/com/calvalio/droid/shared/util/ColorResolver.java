package com.calvalio.droid.shared.util;

import androidx.core.content.ContextCompat;

import com.calvalio.droid.shared.TransitApp;

/** The app's colour resources, read where no Context is at hand. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(TransitApp.getInstance(), colorRes);
    }
}
