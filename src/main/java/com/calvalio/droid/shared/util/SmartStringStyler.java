package com.calvalio.droid.shared.util;

import android.widget.TextView;

import com.calvalio.droid.shared.model.cpp.SmartString;

/**
 * Sets a SmartString on a text view with its styles, as SmartStringSpans.setSmartText does.
 */
public final class SmartStringStyler {
    private SmartStringStyler() {
    }

    public static void apply(SmartString text, TextView view) {
        SmartStringSpans.setSmartText(text, view);
    }
}
