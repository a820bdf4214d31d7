// Stand-in for coil3's decode Options: the settings of one request as its decoder reads them (size, scale,
// precision, file system, cache policies and extras).
package unnamed;

import android.content.Context;

import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;
import okio.FileSystem;

/**
 * Keeps one request's decode settings exactly as passed to the constructor; every argument is
 * required here, and nothing is defaulted, copied or checked.
 */
public final class ImageOptions {
    public final Context context;
    public final ImageSize size;
    public final Scale scale;
    public final Precision precision;
    public final String diskCacheKey;
    public final FileSystem fileSystem;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final ImageScale extras;

    public ImageOptions(Context context, ImageSize size, Scale scale, Precision precision, String diskCacheKey,
            FileSystem fileSystem, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy,
            CachePolicy networkCachePolicy, ImageScale extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = diskCacheKey;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }
}
