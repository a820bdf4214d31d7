package unnamed;

import java.util.List;

/**
 * Told the bitmaps an image download produced, and whether the download succeeded.
 */
public interface BitmapListCallback {
    void onBitmapsLoaded(List list, boolean loaded);
}
