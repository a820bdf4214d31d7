/*
 * Extends ExpandableBaseListView by installing a NestedScrollingChildHelper and turning nested
 * scrolling on at construction. It also reports zero header views whenever the list holds no
 * items, and otherwise defers to the base count.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.NestedScrollingChildHelper

/**
 * Same functionality as ExpandableBaseListView, with additional nested scrolling enabled
 */
open class TransitExpandableListView(
    context: Context, attrs: AttributeSet
) : ExpandableBaseListView(context, attrs) {
    init {
        nestedScrollHelper = NestedScrollingChildHelper(this)
        isNestedScrollingEnabled = true
    }

    override fun getHeaderViewsCount(): Int {
        return if (count == 0) {
            0
        } else {
            super.getHeaderViewsCount()
        }
    }
}
