package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view on a pill, such as a route's branch code: its background colour fills a shape
 * whose corners are rounded to half its height.
 */
public class RoundedTextView extends AppCompatTextView {
    private GradientDrawable pill;

    public RoundedTextView(Context context) {
        this(context, null);
    }

    public RoundedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pill = new GradientDrawable();
        setBackground(pill);
    }

    @Override
    public void setBackgroundColor(int color) {
        // The view's own constructor may set a colour before the pill exists.
        if (pill == null) {
            super.setBackgroundColor(color);
            return;
        }
        pill.setColor(color);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        pill.setCornerRadius(height / 2f);
    }
}
