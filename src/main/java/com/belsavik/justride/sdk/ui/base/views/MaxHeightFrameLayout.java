package com.belsavik.justride.sdk.ui.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that holds the scrolling content of the SDK's dialogs.
 */
public class MaxHeightFrameLayout extends FrameLayout {

    public MaxHeightFrameLayout(final Context context) {
        super(context);
    }

    public MaxHeightFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
