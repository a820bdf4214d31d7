package com.calvalio.droid.shared.util;

import android.content.Context;

import sydeto.java.src.Accessibility;

/**
 * The spoken label of an Accessibility, as SmartStringSpans.getAccessibilityLabel gives it.
 */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    public static String getAccessibilityText(Accessibility accessibility, Context context) {
        return SmartStringSpans.getAccessibilityLabel(accessibility, context);
    }
}
