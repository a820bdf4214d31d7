/*
 * Gives a pager of unlock codes a fixed height and overlapping pages. On the first measure passes
 * it measures the first child with unbounded height and stores that height and width. The pager's
 * own height is then forced to exactly that height, and its page margin is set from the widest
 * child seen.
 */
package com.calvalio.droid.ui.pbsc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.calvalio.droid.ui.ViewPager;

public class UnlockCodesPager extends ViewPager {
    /**
     * While either value is still 0, onMeasure keeps re-measuring the first child. If there are no
     * children, the height stays 0 and the pager is measured at 0 height.
     */
    private int pageHeight = 0;
    private int maxWidth = 0;

    public UnlockCodesPager(Context context) {
        super(context);
    }

    public UnlockCodesPager(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Intercept onMeasure so we can force the height of the ViewPager.
        if (getChildCount() > 0 && (pageHeight == 0 || maxWidth == 0)) {
            View child = getChildAt(0);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pageHeight = child.getMeasuredHeight();
            int width = child.getMeasuredWidth();
            if (width > maxWidth) {
                maxWidth = width;
                // The margin is minus 30% of the widest page, truncated to an int. For example, a
                // width of 200 gives a margin of -60, so neighbouring pages overlap by that much.
                setPageMargin((int) -(maxWidth * .3));
            }
        }
        // The incoming height spec is replaced entirely, so the parent's height constraint is
        // ignored.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
