/*
 * Maps each ServiceAlertsPageView$ElementToScroll ordinal to a case number: ALERT_LIST 1,
 * SERVICE_NAME_LIST 2, NONE 3, any other 0.
 */
package com.calvalio.droid.alert;

public abstract class ElementToScrollSwitchMap {
    public static final int[] $SwitchMap$com$calvalio$droid$alert$ServiceAlertsPageView$ElementToScroll;

    static {
        int[] mapping = new int[ServiceAlertsPageView$ElementToScroll.values().length];
        // A separate try per entry means a constant absent at run time leaves only its own slot at
        // 0.
        try {
            mapping[ServiceAlertsPageView$ElementToScroll.ALERT_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceAlertsPageView$ElementToScroll.SERVICE_NAME_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceAlertsPageView$ElementToScroll.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvalio$droid$alert$ServiceAlertsPageView$ElementToScroll = mapping;
    }
}
