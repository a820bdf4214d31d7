package com.calvalio.droid.shared.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import com.calvalio.droid.shared.model.cpp.SmartString;

import unnamed.CallbackDispatcher;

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

    /**
     * The formatted text as spans for the view, its links told to the callback; read as a screen
     * reader says it (isAccessibilityLabel) or with padded times (padTime), it is that plain text.
     */
    public static Spannable toSpannable(SmartString text, TextView view, boolean isAccessibilityLabel, boolean padTime, CallbackDispatcher callback) {
        if (isAccessibilityLabel || padTime) {
            return new SpannableString(SmartStringUtils.resolve(text, isAccessibilityLabel, padTime, view.getContext()));
        }
        return SmartStringSpans.buildSpannedText(text, view, callback);
    }
}
