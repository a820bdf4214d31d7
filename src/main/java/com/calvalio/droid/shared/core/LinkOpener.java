package com.calvalio.droid.shared.core;

import android.content.Context;

import unnamed.UrlOpener;

/**
 * Opens a web link from a screen in the app's browser tab, with no analytics event. A null link
 * does nothing.
 */
public final class LinkOpener {
    private LinkOpener() {
    }

    public static void open(Context context, String url) {
        UrlOpener.openUrlWithDefault(context, url, false, null, 16);
    }
}
