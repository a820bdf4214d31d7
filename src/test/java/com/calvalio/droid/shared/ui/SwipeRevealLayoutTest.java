package com.calvalio.droid.shared.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SwipeRevealLayoutTest {

    private static boolean dragSideways(SwipeRevealLayout layout) {
        layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 50, 0));
        return layout.onInterceptTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 80, 50, 0));
    }

    @Test
    public void anUnlockedRowTakesASidewaysDrag() {
        SwipeRevealLayout layout = new SwipeRevealLayout(RuntimeEnvironment.getApplication(), null);
        assertTrue(dragSideways(layout));
        assertTrue(SwipeRevealLayout.getDragDistance(layout) == 120);
    }

    @Test
    public void aLockedRowLeavesTheDragToItsChildren() {
        SwipeRevealLayout layout = new SwipeRevealLayout(RuntimeEnvironment.getApplication(), null);
        layout.setLockDrag(true);
        assertFalse(dragSideways(layout));
    }
}
