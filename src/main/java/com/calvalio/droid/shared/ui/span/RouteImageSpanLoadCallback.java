package com.calvalio.droid.shared.ui.span;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.calvalio.droid.shared.util.ImageLoader;
import com.calvalio.droid.shared.util.ImageType;

import java.util.List;

/**
 * Puts the image loaded for a RouteImageSpan into the span, at the loader's size, and lays out the
 * view's text again so the span takes the image's width instead of its text's. A failed load
 * leaves the span drawing its text.
 */
public final class RouteImageSpanLoadCallback implements ImageLoader.FetchCallback {
    public final RouteImageSpan span;
    public final int width;
    public final View view;
    public final ImageType imageType;

    public RouteImageSpanLoadCallback(RouteImageSpan span, int width, View view, ImageType imageType) {
        this.span = span;
        this.width = width;
        this.view = view;
        this.imageType = imageType;
    }

    @Override
    public void onFetched(boolean success, List<Bitmap> bitmaps) {
        if (!success || bitmaps == null || bitmaps.isEmpty()) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmaps.get(0));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        span.drawable = drawable;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(textView.getText());
        } else {
            view.invalidate();
        }
    }
}
