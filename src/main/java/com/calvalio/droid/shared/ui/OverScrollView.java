/*
 * Extends ScrollView so a pull above the top over-scrolls by up to the height of a target view,
 * and shifts that view's top to follow the pull. translateContent runs on each scroll change and
 * caches the target's height on first use as the over-scroll limit. Touch release, cancel and the
 * end of a fling each call resetScroll, which smooth-scrolls back to 0. setOverScrollTarget must
 * be called before any scroll or touch reaches the view, since content is used without a null
 * check.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.view.ViewCompat;

public class OverScrollView extends ScrollView {

    /**
     * Replaced by the target's height the first time translateContent reads a non-zero height.
     */
    private int maxOverScroll = 100;
    private ViewGroup content;
    private boolean stretchEnabled = true;
    private boolean touching;
    private boolean flinging;
    /**
     * Stays 0 until read from the target; a target not yet laid out, with height 0, is read again
     * on the next scroll.
     */
    private int contentHeight;

    public OverScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setup();
    }

    private void setup() {
        if (getContext() == null){
            return;
        }
        setSmoothScrollingEnabled(true);
        setVerticalFadingEdgeEnabled(false);
    }

    /** The view the over-scroll shifts; with stretchEnabled false it is never shifted. */
    public void setOverScrollTarget(ViewGroup content, boolean stretchEnabled) {
        this.content = content;
        this.stretchEnabled = stretchEnabled;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl,
                                   int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        translateContent(t, t == 0);
        // A fling counts as finished when a step moves under 4 px, reaches the view's measured
        // height, or hits the top. For example, a step from 300 to 302 ends it, and only then is
        // the view snapped back.
        if (flinging && (Math.abs(t - oldt) < 4 || t >= getMeasuredHeight() || t == 0)) {
            flinging = false;
            resetScroll();
        }
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                   int scrollY, int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // A positive scrollY is passed on as 0, and the vertical over-scroll limit is always
        // maxOverScroll rather than the value the framework supplies.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY > 0 ? 0 : scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScroll, isTouchEvent);
    }

    private void translateContent(int scrollY, boolean isAtTop) {
        if (contentHeight == 0) {
            contentHeight = content.getHeight();
            maxOverScroll = contentHeight;
            setup();
        }

        // Allowed while the pull is under 1.1 × height. With height 200 that is up to 219 px. With
        // scrollY -50 the content's top goes to -150.
        if (stretchEnabled && ((scrollY < 0 && Math.abs(scrollY) < contentHeight * 1.1f) || isAtTop)) {
            // The offset is measured from the current top, so the top ends at -contentHeight -
            // scrollY wherever it started; with isAtTop and scrollY 0, the target sits exactly its
            // own height above.
            ViewCompat.offsetTopAndBottom(content, -contentHeight - scrollY - content.getTop());
        }
    }

    private void resetScroll() {
        smoothScrollTo(0, 0);
        translateContent(0, false);
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        flinging = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A hidden target is first placed where translateContent would put it, then shown,
                // so it appears already aligned with the current scroll.
                if (content.getVisibility() == View.GONE) {
                    if (this.stretchEnabled) {
                        ViewCompat.offsetTopAndBottom(content, -contentHeight - getScrollY() - content.getTop());
                    }
                    this.content.setVisibility(View.VISIBLE);
                }
                touching = true;
                break;

            case MotionEvent.ACTION_UP:
                touching = false;
                resetScroll();
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                touching = false;
                // While a fling runs, the reset is left to onScrollChanged, which handles it once
                // the fling slows or ends.
                if (!flinging) {
                    resetScroll();
                }
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Mirrors onTouchEvent, so events that a child consumes still position the target and
        // trigger the reset.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (content.getVisibility() == View.GONE) {
                    if (this.stretchEnabled) {
                        ViewCompat.offsetTopAndBottom(content, -contentHeight - getScrollY() - content.getTop());
                    }
                    this.content.setVisibility(View.VISIBLE);
                }
                touching = true;
                break;

            case MotionEvent.ACTION_UP:
                touching = false;
                resetScroll();
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                touching = false;
                if (!flinging) {
                    resetScroll();
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
