// Stand-in for coil3's ImageRequest under the name the recovered code uses: what to load (a URL, a resource id ...)
// and where it goes, with the settings it takes from its defaults (scale, precision, file system, cache policies)
// and its extras.
package unnamed;

import android.content.Context;

import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;
import okio.FileSystem;

public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final ViewTarget target;
    public final ImageDefaults defaults;
    public final Scale scale;
    public final Precision precision;
    public final FileSystem fileSystem;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final ImageScale extras;

    public ImageRequest(Context context, Object data, ViewTarget target) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.defaults = ImageDefaults.DEFAULT;
        this.scale = defaults.scale;
        this.precision = defaults.precision;
        this.fileSystem = defaults.fileSystem;
        this.memoryCachePolicy = defaults.memoryCachePolicy;
        this.diskCachePolicy = defaults.diskCachePolicy;
        this.networkCachePolicy = defaults.networkCachePolicy;
        this.extras = ImageScale.DEFAULT;
    }
}
