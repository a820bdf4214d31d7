/*
 * Holds a bitmap under a string key with an optional ImageView target, the only mutable field.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Bitmap with its key and an optional target view.
 */
public final class BitmapCacheEntry {
    public final String key;
    public final Bitmap bitmap;
    public ImageView target;

    public BitmapCacheEntry(String key, Bitmap bitmap, ImageView target) {
        this.key = key;
        this.bitmap = bitmap;
        this.target = target;
    }

    /**
     * Takes the bitmap first, unlike the main constructor, and leaves target null.
     */
    public BitmapCacheEntry(Bitmap bitmap, String key) {
        this(key, bitmap, null);
    }
}
