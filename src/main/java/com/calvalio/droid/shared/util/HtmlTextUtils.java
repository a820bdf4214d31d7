package com.calvalio.droid.shared.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.calvalio.droid.shared.model.cpp.SmartString;

/**
 * The engine's formatted texts as the older views put them on text views and read them: each is
 * read as a SmartString by SmartStringSpans (its styles on a view, its plain or spoken text). A
 * null text shows nothing.
 */
public final class HtmlTextUtils {
    private HtmlTextUtils() {
    }

    private static SmartString smart(String text) {
        return new SmartString(text == null ? "" : text);
    }

    /** Shows the formatted text on the view with its styles. */
    public static void setHtmlText(String text, TextView view) {
        SmartStringSpans.setSmartText(smart(text), view);
    }

    /** Shows the formatted text on the view, kept in the given buffer type. */
    public static void setHtmlTextWithBufferType(String text, TextView view, TextView.BufferType type) {
        SmartStringSpans.setSmartText(smart(text), view);
        view.setText(view.getText(), type);
    }

    public static void setText(String text, TextView view) {
        setHtmlText(text, view);
    }

    public static void setText(String text, TextView view, TextView.BufferType type) {
        setHtmlTextWithBufferType(text, view, type);
    }

    /** Shows the formatted text on the view with its styles. */
    public static void setStyledText(String text, TextView view) {
        setHtmlText(text, view);
    }

    /** Shows the formatted text's plain text on the view, its times padded when padTime is set. */
    public static void setStyledText(String text, TextView view, boolean padTime) {
        view.setText(SmartStringSpans.toPlainText(smart(text), false, padTime, view.getContext()));
    }

    /** Shows the formatted text's plain (or spoken) text on the view. */
    public static void setFormattedText(String text, TextView view, boolean isAccessibilityLabel, boolean padTime) {
        view.setText(SmartStringSpans.toPlainText(smart(text), isAccessibilityLabel, padTime, view.getContext()));
    }

    /** The text a screen reader says for the formatted text. */
    public static String format(String text, Context context) {
        return SmartStringSpans.toPlainText(smart(text), true, false, context);
    }

    public static String toDisplayText(String text, Context context) {
        return format(text, context);
    }

    /** The formatted text's plain text. */
    public static String formatText(String text, Context context) {
        return SmartStringSpans.toPlainText(smart(text), false, false, context);
    }

    /** The formatted text's plain (or spoken) text, for the view's context. */
    public static String formatText(String text, View view, boolean isAccessibilityLabel, boolean padTime) {
        return SmartStringSpans.toPlainText(smart(text), isAccessibilityLabel, padTime, view.getContext());
    }

    /** The text with the HTML tags left in it turned into styles. */
    public static CharSequence finalizeText(String text) {
        return HtmlCompat.fromHtml(text == null ? "" : text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** The formatted text's plain (or spoken) text with its HTML tags turned into styles. */
    public static CharSequence fromHtml(String text, boolean isAccessibilityLabel, Context context) {
        return finalizeText(SmartStringSpans.toPlainText(smart(text), isAccessibilityLabel, false, context));
    }
}
