/*
 * A ViewPager that can switch off touch handling and size its height to the page showing the
 * current item. touchEnabled, set through setTouchEnabled, gates both touch methods. wrapContent
 * chooses between measuring the current page and plain measuring when the pager's height is
 * MATCH_PARENT.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class WrappingViewPager extends ViewPager {
    public boolean touchEnabled = true;
    public boolean wrapContent = true;

    public WrappingViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        ViewGroup.LayoutParams layoutParams = new ViewPager.LayoutParams();
        // -1 is MATCH_PARENT, so children added without their own params fill the pager's height.
        layoutParams.height = -1;
        return layoutParams;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // With touch disabled, both methods return false without calling super, so gestures are
        // neither intercepted nor handled.
        return touchEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return touchEnabled && super.onTouchEvent(ev);
    }

    // Sizes the pager to the measured height of the page that shows the current item.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean matchParentHeightOverride;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Plain measuring is used only when wrapContent is off and the pager's height is
        // MATCH_PARENT. With wrapContent off and another height, the check below still wraps if
        // heightMeasureSpec is 0.
        matchParentHeightOverride = !wrapContent &&
                (params != null && params.height == ViewGroup.LayoutParams.MATCH_PARENT);

        if (matchParentHeightOverride) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if ((wrapContent || heightMeasureSpec == 0) && getAdapter() != null) {
            View child = null;
            for (int j = 0; j < getChildCount(); j++) {
                View candidate = getChildAt(j);
                // The current page is found by matching getItemPosition of each child with
                // getCurrentItem. If no child matches, the original height spec is kept.
                if (getAdapter().getItemPosition(candidate) == getCurrentItem()) {
                    child = candidate;
                    break;
                }
            }

            if (child != null) {
                // The child is measured with an unspecified height so it reports its natural size,
                // which becomes an exact height for the pager. For example, a page measuring 300
                // px makes the pager 300 px tall.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }
}
