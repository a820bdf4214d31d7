package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RidingModeRecyclerView extends TouchThroughRecyclerView {
    private Drawable translatedBackground;
    private int backgroundTranslationY;

    public RidingModeRecyclerView(Context context) {
        super(context);
    }

    public RidingModeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RidingModeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Touches above the list's top (the top padding minus the scroll offset) are not consumed. For
     * example, with 200 px padding scrolled 50 px, touches with y below 150 pass through.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int itemHeight = getPaddingTop() - super.computeVerticalScrollOffset();
        if ((int) e.getY() < itemHeight) {
            return false;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Moves the list's background down by translationY px (where its first card starts), so the
     * map shows above it; the background then scrolls with the list's content.
     */
    public void setBackgroundTranslationY(int translationY) {
        if (translatedBackground == null) {
            translatedBackground = getBackground();
            setBackground(null);
        }
        backgroundTranslationY = translationY;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (translatedBackground != null) {
            int top = Math.max(0, backgroundTranslationY - super.computeVerticalScrollOffset());
            translatedBackground.setBounds(0, top, getWidth(), getHeight());
            translatedBackground.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }
}
