package com.calvalio.droid.shared.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.TypedValue;
import android.widget.TextView;

import com.calvalio.droid.shared.model.cpp.SmartString;

/**
 * Sets a SmartString on a text view with its styles, as SmartStringSpans.setSmartText does.
 */
public final class SmartStringUtils {
    private SmartStringUtils() {
    }

    public static void setSmartText(SmartString text, TextView view) {
        SmartStringSpans.setSmartText(text, view);
    }

    /** The plain text of a SmartString, as SmartStringSpans.toPlainText gives it. */
    public static String resolve(SmartString text, boolean isAccessibilityLabel, boolean padTime, Context context) {
        return SmartStringSpans.toPlainText(text, isAccessibilityLabel, padTime, context);
    }

    /** The text a screen reader says for a SmartString. */
    public static String toAccessibilityText(SmartString text, Context context) {
        return SmartStringSpans.toPlainText(text, true, false, context);
    }

    /** The colour the context's theme gives the attribute, or 0 when the theme has none. */
    public static int getThemeColor(int attr, Context context) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }

    /** The battery level in percent, or -1 when there is no reading. */
    public static int readLevel(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }
}
