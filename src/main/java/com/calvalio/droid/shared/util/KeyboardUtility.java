package com.calvalio.droid.shared.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The soft keyboard, for the view that has the focus. */
public final class KeyboardUtility {

    private KeyboardUtility() {
    }

    /** Shows the keyboard for the view, as the previous app's TransitActivity.showKeyboard did. */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }
}
