/*
 * Sends each nested-scrolling call either to a NestedScrollingChildHelper or to the superclass.
 * The choice is made on every call by whether nestedScrollHelper is set. A helper that is set or
 * cleared between calls changes only later calls. State one path keeps, such as the enabled flag,
 * is not copied to the other.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

/**
 * An ExpandableListView whose nested scrolling goes through nestedScrollHelper once a subclass sets
 * one; until then (and while the view is being constructed) the platform's own nested scrolling is
 * used.
 */
open class ExpandableBaseListView(
    context: Context, attrs: AttributeSet
) : ExpandableListView(context, attrs), NestedScrollingChild {
    /**
     * Stays null until assigned; nothing in this class assigns it.
     */
    var nestedScrollHelper: NestedScrollingChildHelper? = null

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // The field is read once into a local because a var property cannot be smart-cast, and so
        // the null check and the call see the same helper.
        val helper = nestedScrollHelper
        if (helper != null) {
            helper.isNestedScrollingEnabled = enabled
        } else {
            super.setNestedScrollingEnabled(enabled)
        }
    }

    /**
     * The helper returns a non-null Boolean, so the elvis falls through to super only when there
     * is no helper.
     */
    override fun isNestedScrollingEnabled(): Boolean =
        nestedScrollHelper?.isNestedScrollingEnabled ?: super.isNestedScrollingEnabled()

    override fun startNestedScroll(axes: Int): Boolean =
        nestedScrollHelper?.startNestedScroll(axes) ?: super.startNestedScroll(axes)

    override fun stopNestedScroll() {
        // Same single read as in setNestedScrollingEnabled, so the stop goes to the same path the
        // null check chose.
        val helper = nestedScrollHelper
        if (helper != null) {
            helper.stopNestedScroll()
        } else {
            super.stopNestedScroll()
        }
    }

    override fun hasNestedScrollingParent(): Boolean =
        nestedScrollHelper?.hasNestedScrollingParent() ?: super.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?
    ): Boolean = nestedScrollHelper?.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
        ?: super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        nestedScrollHelper?.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
            ?: super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        nestedScrollHelper?.dispatchNestedFling(velocityX, velocityY, consumed)
            ?: super.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        nestedScrollHelper?.dispatchNestedPreFling(velocityX, velocityY) ?: super.dispatchNestedPreFling(velocityX, velocityY)
}
