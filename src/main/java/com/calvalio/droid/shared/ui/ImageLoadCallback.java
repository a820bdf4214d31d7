package com.calvalio.droid.shared.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.calvalio.droid.shared.util.ImageLoader;

import java.util.List;

/**
 * What an ImageLoader fetch of a rideshare logo does when it ends. Kind 1 (BaseRideshareDialog's
 * logo): the first fetched bitmap goes into the view, which is shown only then; a failed fetch
 * leaves the view hidden.
 */
public final class ImageLoadCallback implements ImageLoader.FetchCallback {
    public final int kind;
    public final String imageName;
    public final ImageView imageView;

    public ImageLoadCallback(int kind, String imageName, ImageView imageView) {
        this.kind = kind;
        this.imageName = imageName;
        this.imageView = imageView;
    }

    @Override
    public void onFetched(boolean success, List<Bitmap> bitmaps) {
        if (kind == 1 && success && bitmaps != null && !bitmaps.isEmpty()) {
            imageView.setImageBitmap(bitmaps.get(0));
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
