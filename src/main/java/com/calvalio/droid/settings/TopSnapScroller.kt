package com.calvalio.droid.settings

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class TopSnapScroller(context: Context) : LinearSmoothScroller(context) {
    // Snap the target item to the top of the list.
    override fun getVerticalSnapPreference(): Int {
        // -1 aligns the child's top edge with the list's top edge.
        return -1
    }
}
