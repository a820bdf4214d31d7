package com.calvalio.droid.shared.core;

import android.content.Context;

import javax.inject.Inject;

import com.calvalio.droid.royale.UpsellScreen;
import com.calvalio.droid.router.RouterService;

import unnamed.UrlOpener;

/**
 * Opens a web link from a screen in the app's browser tab, with no analytics event. A null link
 * does nothing. A screen's navigator also opens the upsell screen.
 */
public final class LinkOpener {
    @Inject
    public LinkOpener() {
    }

    public static void open(Context context, String url) {
        UrlOpener.openUrlWithDefault(context, url, false, null, 16);
    }

    /** Opens the subscription upsell screen; the source says where it was opened from. */
    public void showUpsell(UpsellScreen.AnalyticSource source) {
        RouterService.routeToUpsell(source.ordinal());
    }
}
