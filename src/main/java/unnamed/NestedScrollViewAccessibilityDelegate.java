/*
 * Reports a NestedScrollView to accessibility services as a ScrollView and carries out their
 * scroll requests. The event and node info expose vertical scrollability from getScrollRange.
 * performAccessibilityAction first lets the base delegate handle the action, then scrolls one
 * visible page up or down with smoothScrollTo.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewAccessibilityDelegate extends ViewAccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        NestedScrollView nestedScrollView = (NestedScrollView) host;
        event.setClassName(ScrollView.class.getName());
        // The view counts as scrollable only when the content range is positive; max Y is the
        // range itself, so Y runs from 0 to getScrollRange.
        event.setScrollable(nestedScrollView.getScrollRange() > 0);
        event.setScrollX(nestedScrollView.getScrollX());
        event.setScrollY(nestedScrollView.getScrollY());
        event.setMaxScrollX(nestedScrollView.getScrollX());
        event.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Base node data comes from the default delegate first, so the ScrollView-specific
        // settings below are applied on top.
        DEFAULT_DELEGATE.onInitializeAccessibilityNodeInfo(host, info.a);
        NestedScrollView nestedScrollView = (NestedScrollView) host;
        info.k(ScrollView.class.getName());
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                info.r(true);
                // Backward and up are offered only when the view is scrolled below the top, and
                // forward and down only while scrollY is under the range. At the top with a range
                // of 500, only the forward pair is added.
                if (nestedScrollView.getScrollY() > 0) {
                    info.b(AccessibilityActionConstants.SCROLL_BACKWARD);
                    info.b(AccessibilityActionConstants.SCROLL_UP);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    info.b(AccessibilityActionConstants.SCROLL_FORWARD);
                    info.b(AccessibilityActionConstants.SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle arguments) {
        if (super.performAccessibilityAction(host, action, arguments)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) host;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // The visible rect height replaces the full height only when the view is untransformed and
        // at least partly on screen, so a clipped view pages by what is actually shown.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        // 4096 scrolls forward, 8192 scrolls backward
        if (action != 4096) {
            if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                // One page is the height minus the top and bottom padding. Height 1000 with
                // padding 20 and 30 gives 950, so from scrollY 400 the target is max(400 - 950, 0)
                // = 0.
                int paddingBottom = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                int max = Math.max(nestedScrollView.getScrollY() - paddingBottom, 0);
                // When no movement is possible, the action reports false.
                if (max == nestedScrollView.getScrollY()) {
                    return false;
                }
                nestedScrollView.smoothScrollTo(0, max, true);
                return true;
            }
            // The scroll-down id falls through to the forward branch below, together with 4096.
            if (action != android.R.id.accessibilityActionScrollDown) {
                return false;
            }
        }
        int paddingBottom2 = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
        // The forward target is clamped to the scroll range, so the last page stops exactly at the
        // end.
        int min = Math.min(nestedScrollView.getScrollY() + paddingBottom2, nestedScrollView.getScrollRange());
        if (min == nestedScrollView.getScrollY()) {
            return false;
        }
        nestedScrollView.smoothScrollTo(0, min, true);
        return true;
    }
}
