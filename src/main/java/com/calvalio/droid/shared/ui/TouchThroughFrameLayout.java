/*
 * A frame layout that never keeps a touch itself, so touches none of its children take pass
 * through to the views underneath.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchThroughFrameLayout extends FrameLayout {
    public TouchThroughFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
