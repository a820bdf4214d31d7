package com.calvalio.droid.shared.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.widget.TextView;

import java.util.List;

import unnamed.BitmapListCallback;
import unnamed.ImageSpanData;

/**
 * Puts the image loaded for a smart string's image tag into its span and lays the text out again
 * to make room for it. The downloader has already tinted the image for the image type.
 */
public final class SpanImageLoadCallback implements BitmapListCallback {
    public final ImageSpanData spanData;
    public final TextView textView;

    public SpanImageLoadCallback(ImageSpanData spanData, TextView textView, ImageType imageType, int primaryColor) {
        this.spanData = spanData;
        this.textView = textView;
    }

    @Override
    public void onBitmapsLoaded(List list, boolean loaded) {
        if (!loaded || list.isEmpty() || !(list.get(0) instanceof Bitmap)) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), (Bitmap) list.get(0));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        spanData.drawable = drawable;
        if (drawable.getIntrinsicHeight() > spanData.minHeight && Build.VERSION.SDK_INT >= 28) {
            spanData.minHeight = drawable.getIntrinsicHeight();
        }
        textView.setText(textView.getText());
    }
}
