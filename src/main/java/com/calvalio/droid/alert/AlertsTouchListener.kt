package com.calvalio.droid.alert

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** A touch on the alert list means the user drives it; the touch goes on to the list. */
class AlertsTouchListener(private val pageView: ServiceAlertsPageView) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            pageView.userActionType = ServiceAlertsPageView.UserActionType.USER_SCROLL_ALERT
        }
        return v?.onTouchEvent(event) ?: true
    }
}
