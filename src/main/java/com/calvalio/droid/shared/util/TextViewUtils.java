package com.calvalio.droid.shared.util;

import android.widget.TextView;

import com.calvalio.droid.shared.model.cpp.SmartString;

/** Puts the native layer's texts on text views. */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    /** Shows the SmartString on the view with its styles. */
    public static void setSmartString(SmartString text, TextView view) {
        SmartStringUtils.setSmartText(text, view);
    }
}
