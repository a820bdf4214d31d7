/*
 * Passes each touch on to the touched view's own onTouchEvent and returns its result, or returns
 * true when the view is null.
 */
package com.calvalio.droid.alert;

import android.view.MotionEvent;
import android.view.View;

public final class AlertTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            ServiceAlertsPageView.UserActionType serviceAlertsPageView$UserActionType = ServiceAlertsPageView.UserActionType.USER_SCROLL_ALERT;
        }
        return view != null ? view.onTouchEvent(motionEvent) : true;
    }
}
