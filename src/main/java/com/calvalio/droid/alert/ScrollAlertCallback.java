/*
 * Selects on the page the route whose index arrives boxed as an Integer, with ALERT_LIST as the
 * element to scroll, and returns Unit.INSTANCE as a Kotlin function must.
 */
package com.calvalio.droid.alert;

import kotlin.Unit;

import unnamed.Action1;

public final class ScrollAlertCallback implements Action1 {
    public final AlertPageView pageView;

    public ScrollAlertCallback(AlertPageView alertPageView) {
        this.pageView = alertPageView;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing.
        int intValue = (Integer) obj;
        ServiceAlertsPageView.UserActionType actionType = ServiceAlertsPageView.UserActionType.USER_SCROLL_ALERT;
        ServiceAlertsPageView.ElementToScroll elementToScroll = ServiceAlertsPageView.ElementToScroll.ALERT_LIST;
        this.pageView.setSelectedRoute(intValue, elementToScroll);
        return Unit.INSTANCE;
    }
}
