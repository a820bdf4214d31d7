/*
 * Checks the debuggable flag once, at construction, and sets both the label and the visibility
 * from it, so the ribbon is never rechecked afterwards.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A corner ribbon naming the build type; shown only in debuggable builds.
 */
public class DebugBuildTypeRibbonView extends AppCompatTextView {
    public DebugBuildTypeRibbonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FLAG_DEBUGGABLE is one bit of the flags mask, so masking and comparing with zero tests
        // only that bit.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        setText(debuggable ? "debug" : "");
        setVisibility(debuggable ? View.VISIBLE : View.GONE);
    }
}
