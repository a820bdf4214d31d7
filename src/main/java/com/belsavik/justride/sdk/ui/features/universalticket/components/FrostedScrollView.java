package com.belsavik.justride.sdk.ui.features.universalticket.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling body of the ticket screens, shown over the frosted ticket background.
 */
public class FrostedScrollView extends NestedScrollView {

    public FrostedScrollView(final Context context) {
        super(context);
    }

    public FrostedScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
