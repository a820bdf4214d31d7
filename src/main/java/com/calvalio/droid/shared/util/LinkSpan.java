package com.calvalio.droid.shared.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import unnamed.CallbackDispatcher;

/**
 * A smart string's "link" tag. A tap hands the url to the callback, or without one opens it in
 * the app that views it.
 */
public final class LinkSpan extends ClickableSpan {
    public final String url;
    public final CallbackDispatcher callback;
    public final String tag;
    public final String description;

    public LinkSpan(String url, CallbackDispatcher callback, String tag, String description) {
        this.url = url;
        this.callback = callback;
        this.tag = tag;
        this.description = description;
    }

    @Override
    public void onClick(View widget) {
        if (callback != null) {
            callback.accept(url);
            return;
        }
        try {
            widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
        }
    }
}
