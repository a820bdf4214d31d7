/*
 * Checks how OverScrollView handles a view set as its over-scroll target. A first touch-down makes
 * a hidden target visible, and scroll changes past the top reposition the target from each
 * change's own offset.
 */
package com.calvalio.droid.shared.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OverScrollViewTest {

    @Test
    public void firstTouchShowsTheHiddenOverScrollTarget() {
        final Context context = RuntimeEnvironment.getApplication();
        final OverScrollView scroll = new OverScrollView(context, null);
        final LinearLayout page = new LinearLayout(context);
        final FrameLayout topic = new FrameLayout(context);
        topic.setVisibility(View.GONE);
        page.addView(topic);
        scroll.addView(page);
        scroll.setOverScrollTarget(topic, false);

        final long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (10, 10) is the only event sent; no move or up follows.
        final MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        scroll.onTouchEvent(down);
        down.recycle();

        assertEquals(View.VISIBLE, topic.getVisibility());
    }

    @Test
    public void eachStepPastTheTopPlacesTheTargetByThatStepsOffset() {
        final Context context = RuntimeEnvironment.getApplication();
        final OverScrollView scroll = new OverScrollView(context, null);
        final LinearLayout page = new LinearLayout(context);
        final FrameLayout topic = new FrameLayout(context);
        page.addView(topic);
        scroll.addView(page);
        // Gives the target a height of 200, which the expected positions below are derived from.
        topic.layout(0, 0, 300, 200);
        scroll.setOverScrollTarget(topic, true);

        // Pulled 50 px, then 60 px past the top, then back to the top.
        scroll.onScrollChanged(0, -50, 0, 0);
        // The target's top is minus its height minus the scroll y. A scroll y of -50 gives -200 +
        // 50 = -150, -60 gives -140, and 0 gives -200. Each result comes from that step's offset
        // alone, not from adding to the previous one.
        assertEquals(-150, topic.getTop());
        scroll.onScrollChanged(0, -60, 0, -50);
        assertEquals(-140, topic.getTop());
        scroll.onScrollChanged(0, 0, 0, -60);
        assertEquals(-200, topic.getTop());
    }
}
