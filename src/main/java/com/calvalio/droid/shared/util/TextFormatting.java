package com.calvalio.droid.shared.util;

import android.content.Context;
import android.widget.TextView;

import com.calvalio.droid.shared.model.cpp.SmartString;

/** Puts the native layer's formatted texts on views. */
public final class TextFormatting {
    private TextFormatting() {
    }

    /** The plain text a screen reader says for a formatted description. */
    public static String getContentDescription(String description, Context context) {
        return SmartStringUtils.toAccessibilityText(new SmartString(description), context);
    }

    /** The display text of a formatted text, as a screen reader says it when isAccessibilityLabel is set. */
    public static String format(String text, boolean isAccessibilityLabel, boolean padTime, Context context) {
        return SmartStringUtils.resolve(new SmartString(text), isAccessibilityLabel, padTime, context);
    }

    /** Shows the formatted text on the view. */
    public static void setText(SmartString text, TextView view) {
        SmartStringUtils.setSmartText(text, view);
    }
}
