/*
 * Returns the plain string that SmartStringSpans.toPlainText makes of a SmartString, passing the
 * accessibility-label flag, time-padding flag and context through unchanged; the class holds no
 * state and cannot be instantiated.
 */
package com.calvalio.droid.shared.util;

import android.content.Context;

import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.util.SmartStringSpans;

/**
 * Plain text of a SmartString, as SmartStringSpans.toPlainText gives it.
 */
public final class FormattedTextUtils {
    private FormattedTextUtils() {
    }

    public static String format(SmartString text, boolean isAccessibilityLabel, boolean padTime, Context context) {
        return SmartStringSpans.toPlainText(text, isAccessibilityLabel, padTime, context);
    }
}
