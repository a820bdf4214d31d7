package com.calvalio.droid.shared.service;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.calvalio.droid.shared.util.ImageDownloader;

/**
 * Gives Html.fromHtml the images of an HTML text's img tags, loaded by ImageDownloader for the text
 * view that shows it; an image that cannot be loaded gives null, and Html then shows its own
 * placeholder.
 */
public class HtmlImageGetter implements Html.ImageGetter {
    private final TextView textView;

    public HtmlImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        Bitmap bitmap = new ImageDownloader(source).download(textView.getContext());
        if (bitmap == null) {
            return null;
        }
        BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
