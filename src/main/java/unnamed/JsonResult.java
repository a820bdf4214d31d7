package unnamed;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;
import coil.request.ImageRequest;

/**
 * A successful image load: the drawable, the request it answers, where it came from, the memory
 * and disk cache keys it was stored under, whether it was sampled down, and whether the
 * placeholder was taken from the memory cache.
 */
public final class JsonResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final DataSource dataSource;
    public final MemoryCache$Key memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public JsonResult(Drawable drawable, ImageRequest request, DataSource dataSource, MemoryCache$Key memoryCacheKey,
            String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
