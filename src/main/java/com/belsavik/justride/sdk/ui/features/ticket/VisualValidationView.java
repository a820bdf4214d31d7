package com.belsavik.justride.sdk.ui.features.ticket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The area of the ticket screen that shows the visual validation colours.
 */
public class VisualValidationView extends View {

    public VisualValidationView(final Context context) {
        super(context);
    }

    public VisualValidationView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
