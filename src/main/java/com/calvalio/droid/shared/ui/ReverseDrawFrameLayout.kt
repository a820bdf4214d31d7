package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that draws its children in reverse order.
 */
class ReverseDrawFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    init {
        // Enable the use of a custom drawing order.
        setChildrenDrawingOrderEnabled(true)
    }

    /**
     * Returns the index of the child to draw at the given order.
     * It reverses the default order so that the last child added is drawn first.
     */
    override fun getChildDrawingOrder(childCount: Int, drawingOrder: Int): Int {
        // With 3 children, order 0 draws child 2 and order 2 draws child 0, so the first child
        // ends up on top.
        return childCount - drawingOrder - 1
    }
}
