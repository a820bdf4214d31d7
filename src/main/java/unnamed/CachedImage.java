package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * An image found in the memory cache: its bitmap and the extras stored with it (the disk cache
 * key, whether it was sampled down, ...).
 */
public final class CachedImage {
    public final Bitmap bitmap;
    public final Map extras;

    public CachedImage(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
