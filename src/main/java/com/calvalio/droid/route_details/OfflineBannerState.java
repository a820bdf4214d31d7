package com.calvalio.droid.route_details;

/** Whether the route details' offline banner is shown. */
public enum OfflineBannerState {
    Visible,
    Hidden
}
