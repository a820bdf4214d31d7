// Stand-in for coil 2's coil.request.ImageRequest: a load's context, its target, the size it is resolved at (its
// resolver and precision, and the values set on its builder as `defined`), its memory cache key, transformations and
// memory cache policy.
package coil.request;

import android.content.Context;

import coil.size.Precision;
import coil.size.SizeResolver;

import java.util.List;

import unnamed.ImageViewOwner;
import unnamed.MemoryCache$Key;

public final class ImageRequest {
    public final Context context;
    public final ImageViewOwner target;
    public final MemoryCache$Key memoryCacheKey;
    public final Precision precision;
    public final List transformations;
    public final CachePolicy memoryCachePolicy;
    public final SizeResolver sizeResolver;
    public final DefinedRequestOptions defined;

    public ImageRequest(Context context, ImageViewOwner target, MemoryCache$Key memoryCacheKey, Precision precision,
            List transformations, CachePolicy memoryCachePolicy, SizeResolver sizeResolver, DefinedRequestOptions defined) {
        this.context = context;
        this.target = target;
        this.memoryCacheKey = memoryCacheKey;
        this.precision = precision;
        this.transformations = transformations;
        this.memoryCachePolicy = memoryCachePolicy;
        this.sizeResolver = sizeResolver;
        this.defined = defined;
    }
}
