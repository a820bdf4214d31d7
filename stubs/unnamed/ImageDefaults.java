// Stand-in for coil3's ImageRequest.Defaults: the settings a request takes when it sets none.
package unnamed;

import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import okio.FileSystem;

public final class ImageDefaults {
    /**
     * The fetcher and decoder contexts are EmptyCoroutineContext in this stub, unlike coil3, whose
     * defaults run fetching and decoding on an IO dispatcher.
     */
    public static final ImageDefaults DEFAULT = new ImageDefaults(FileSystem.SYSTEM, EmptyCoroutineContext.INSTANCE,
            EmptyCoroutineContext.INSTANCE, EmptyCoroutineContext.INSTANCE, CachePolicy.ENABLED, CachePolicy.ENABLED,
            CachePolicy.ENABLED, null, null, null, null, Scale.FIT, Precision.EXACT, ImageScale.DEFAULT);

    public final FileSystem fileSystem;
    public final CoroutineContext interceptorContext;
    public final CoroutineContext fetcherContext;
    public final CoroutineContext decoderContext;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final Action1 placeholderFactory;
    public final Action1 errorFactory;
    public final Action1 fallbackFactory;
    public final SizeSource sizeResolver;
    public final Scale scale;
    public final Precision precision;
    public final ImageScale extras;

    public ImageDefaults(FileSystem fileSystem, CoroutineContext interceptorContext, CoroutineContext fetcherContext,
            CoroutineContext decoderContext, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy,
            CachePolicy networkCachePolicy, Action1 placeholderFactory, Action1 errorFactory, Action1 fallbackFactory,
            SizeSource sizeResolver, Scale scale, Precision precision, ImageScale extras) {
        this.fileSystem = fileSystem;
        this.interceptorContext = interceptorContext;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }
}
