package com.calvalio.droid.alert

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.b_2

/** The alert list's animator: when a cell's animation ends, the bottom spacing is measured again. */
class AlertsItemAnimator(private val pageView: ServiceAlertsPageView, private val binding: b_2) : DefaultItemAnimator() {
    override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
        super.onAnimationFinished(viewHolder)
        pageView.updateBottomSpacing()
    }
}
