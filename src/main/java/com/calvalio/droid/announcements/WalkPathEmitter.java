package com.calvalio.droid.announcements;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calvalio.droid.shared.ui.span.RouteImageSpan;
import com.calvalio.droid.shared.util.ImageLoader;
import com.calvalio.droid.shared.util.ImageType;

import java.util.List;

/**
 * Gives a route image span the image its loader fetched, or the fallback drawable when the fetch
 * failed (none when the fallback id is 0), at its own size, then redraws the view that shows the
 * span.
 */
public final class WalkPathEmitter implements ImageLoader.FetchCallback {
    private final RouteImageSpan span;
    private final int fallbackResId;
    private final View view;
    private final ImageType imageType;

    public WalkPathEmitter(RouteImageSpan span, int fallbackResId, View view, ImageType imageType) {
        this.span = span;
        this.fallbackResId = fallbackResId;
        this.view = view;
        this.imageType = imageType;
    }

    @Override
    public void onFetched(boolean success, List<Bitmap> bitmaps) {
        Drawable drawable = null;
        if (success && bitmaps != null && !bitmaps.isEmpty()) {
            drawable = new BitmapDrawable(view.getResources(), bitmaps.get(0));
        } else if (fallbackResId != 0) {
            drawable = ContextCompat.getDrawable(view.getContext(), fallbackResId);
        }
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        span.drawable = drawable;
        view.invalidate();
        view.requestLayout();
    }
}
