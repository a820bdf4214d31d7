package com.calvalio.droid.shared.util;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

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

    /** Whether a screen reader is on: accessibility enabled with touch exploration. */
    public static boolean isAccessibilityEnabled(AccessibilityManager manager) {
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }
}
