package com.belsavik.justride.sdk.ui.features.universalticket.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame around the buttons at the foot of the ticket screens.
 */
public class UniversalTicketButtonFrame extends FrameLayout {

    public UniversalTicketButtonFrame(final Context context) {
        super(context);
    }

    public UniversalTicketButtonFrame(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
