/*
 * Gathers the settings of an image request in public mutable fields, and build() turns them into a
 * new ImageRequest2. A builder starts either from library defaults with most fields null, or from
 * an existing request whose explicitly chosen values it copies. At build time each null field is
 * filled from the defaults options or derived from the target: the lifecycle from the context
 * chain, the size resolver from the ImageView scale type or the display, and the scale from the
 * view's scale type. The target and size setters call resetResolvers, so derived values copied
 * from an older request are not reused.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import coil.memory.MemoryCache$Key;
import coil.request.CachePolicy;
import coil.size.Precision;
import coil.size.Scale;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;

import okhttp3.Headers;
import okhttp3.internal._HeadersCommonKt;

public final class ImageRequestBuilder {
    public final Context context;
    /**
     * Fallback options that build() reads for bitmap config, precision, transition, bitmap
     * permissions, cache policies and dispatchers.
     */
    public ImageRequestOptions defaults;
    public Object data;
    public ImageViewOwner target;
    public Listener2 listener;
    public MemoryCache$Key memoryCacheKey;
    public String diskCacheKey;
    public Precision precision;
    public List transformations;
    public TransitionFactory transitionFactory;
    public final Headers.Builder headersBuilder;
    public final LinkedHashMap tags;
    public CacheControlHeaders parametersBuilder;
    public Integer placeholderResId;
    public Drawable placeholderDrawable;
    public Integer errorResId;
    public Drawable errorDrawable;
    /**
     * Explicit size and scale choices; when they are null, build() falls back to the fields below
     * or derives the values.
     */
    public SizeResolver sizeResolver;
    public Scale scale;
    /**
     * Values resolved by an earlier request and reused by build() when non-null; they come only
     * from a request with the same context, and resetResolvers clears them.
     */
    public Lifecycle lifecycle;
    public SizeResolver defaultSizeResolver;
    public Scale defaultScale;

    /**
     * Precision, transition, size and scale are taken from the source request's defined options,
     * which hold only what was set explicitly, so the builder keeps the caller's choices rather
     * than the values the old build filled in.
     */
    public ImageRequestBuilder(ImageRequest2 request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.data = request.data;
        this.target = request.target;
        this.listener = request.listener;
        this.memoryCacheKey = request.memoryCacheKey;
        this.diskCacheKey = request.diskCacheKey;
        this.precision = request.defined.precision;
        this.transformations = request.transformations;
        this.transitionFactory = request.defined.extra;
        // Headers and tags go into a new OkHttp builder and a new mutable map, so they can be
        // edited here.
        this.headersBuilder = _HeadersCommonKt.commonNewBuilder(request.headers);
        this.tags = kotlin.collections.MapsKt.toMutableMap(request.tags.map);
        this.parametersBuilder = new CacheControlHeaders(request.parameters);
        this.placeholderResId = request.placeholderResId;
        this.placeholderDrawable = request.placeholderDrawable;
        this.errorResId = request.errorResId;
        this.errorDrawable = request.errorDrawable;
        this.sizeResolver = request.defined.size;
        this.scale = request.defined.scale;
        // The derived lifecycle, size resolver and scale depend on the context, so they are kept
        // only when the very same Context instance is passed (a reference check); any other
        // context leaves them null for build() to derive again.
        if (request.context == context) {
            this.lifecycle = request.lifecycle;
            this.defaultSizeResolver = request.sizeResolver;
            this.defaultScale = request.scale;
        } else {
            this.lifecycle = null;
            this.defaultSizeResolver = null;
            this.defaultScale = null;
        }
    }

    /**
     * Resolves each setting in turn: first the explicit field, then the copied derived value, then
     * the defaults or a value derived from the target.
     */
    public final ImageRequest2 build() {
        Object data = this.data;
        // Null data is replaced by NullRequestData.INSTANCE, so the request never carries null
        // data.
        Object requestData = data == null ? NullRequestData.INSTANCE : data;
        ImageViewOwner target = this.target;
        Listener2 listener = this.listener;
        MemoryCache$Key memoryCacheKey = this.memoryCacheKey;
        String diskCacheKey = this.diskCacheKey;
        ImageRequestOptions defaults = this.defaults;
        Bitmap.Config bitmapConfig = defaults.bitmapConfig;
        // Precision and transition fall back to the defaults options only when they are not set on
        // this builder.
        Precision precision = this.precision == null ? defaults.precision : this.precision;
        List transformations = this.transformations;
        TransitionFactory transitionFactory = this.transitionFactory == null ? defaults.transitionFactory : this.transitionFactory;
        Headers.Builder headersBuilder = this.headersBuilder;
        Headers headers;
        // The headers builder is null only for builders made from a context alone, and those
        // requests get ImageUtils.EMPTY_HEADERS.
        if (headersBuilder != null) {
            headers = _HeadersCommonKt.commonBuild(headersBuilder);
        } else {
            headers = null;
        }
        if (headers == null) {
            headers = ImageUtils.EMPTY_HEADERS;
        } else {
            Bitmap.Config[] bitmapConfigs = ImageUtils.BITMAP_CONFIGS;
        }
        LinkedHashMap tags = this.tags;
        RequestTags requestTags;
        // Tags are wrapped in RequestTags through CollectionUtils.toImmutableMap, or become
        // RequestTags.EMPTY when this builder has no tag map.
        if (tags != null) {
            requestTags = new RequestTags(CollectionUtils.toImmutableMap(tags));
        } else {
            requestTags = null;
        }
        if (requestTags == null) {
            requestTags = RequestTags.EMPTY;
        }
        ImageRequestOptions options = this.defaults;
        boolean allowConversionToBitmap = options.allowConversionToBitmap;
        boolean allowHardware = options.allowHardware;
        CachePolicy memoryCachePolicy = options.memoryCachePolicy;
        CachePolicy diskCachePolicy = options.diskCachePolicy;
        CachePolicy networkCachePolicy = options.networkCachePolicy;
        TaskDispatcher interceptorDispatcher = options.interceptorDispatcher;
        TaskDispatcher fetcherDispatcher = options.fetcherDispatcher;
        TaskDispatcher decoderDispatcher = options.decoderDispatcher;
        TaskDispatcher transformationDispatcher = options.transformationDispatcher;
        Lifecycle lifecycle = this.lifecycle;
        Context context = this.context;
        // With no lifecycle set, the search starts from the ImageView's own context when the
        // target wraps one, and otherwise from this builder's context.
        if (lifecycle == null) {
            ImageViewOwner currentTarget = this.target;
            Context lifecycleContext;
            if (currentTarget instanceof ImageViewTargetHelper) {
                lifecycleContext = ((ImageViewTargetHelper) currentTarget).view.getContext();
            } else {
                lifecycleContext = context;
            }
            // Unwrap the context chain until a lifecycle owner is found.
            while (true) {
                if (lifecycleContext instanceof LifecycleOwner) {
                    lifecycle = ((LifecycleOwner) lifecycleContext).getLifecycle();
                } else {
                    // Example: a ContextWrapper around an activity that is a LifecycleOwner takes
                    // one pass through here, and the next pass returns the activity's lifecycle.
                    if (lifecycleContext instanceof ContextWrapper) {
                        lifecycleContext = ((ContextWrapper) lifecycleContext).getBaseContext();
                        continue;
                    }
                    // A context that is neither an owner nor a wrapper, including a null base
                    // context, ends the search; that case, or an owner that returns a null
                    // lifecycle, falls back to GlobalLifecycle.INSTANCE.
                    lifecycle = null;
                }
                if (lifecycle == null) {
                    lifecycle = GlobalLifecycle.INSTANCE;
                }
                break;
            }
        }
        SizeResolver sizeResolver = this.sizeResolver;
        // The size resolver comes from the explicit field first, then from the one copied from the
        // source request, and last from the target.
        if (sizeResolver == null) {
            sizeResolver = this.defaultSizeResolver;
            if (sizeResolver == null) {
                ImageViewOwner currentTarget = this.target;
                if (currentTarget instanceof ImageViewTargetHelper) {
                    ImageView targetView = ((ImageViewTargetHelper) currentTarget).view;
                    ImageView.ScaleType targetScaleType = targetView != null ? targetView.getScaleType() : null;
                    // CENTER and MATRIX draw the image without fitting it to the view bounds, so
                    // the image is requested at its original size; any other scale type, or a null
                    // view, measures the view through ViewSizeResolver.
                    if (targetScaleType == ImageView.ScaleType.CENTER || targetScaleType == ImageView.ScaleType.MATRIX) {
                        sizeResolver = new RealSizeResolver(ImageSize.ORIGINAL);
                    } else {
                        sizeResolver = new ViewSizeResolver(targetView);
                    }
                } else {
                    // Without an ImageView target, the size comes from the display through this
                    // builder's context.
                    sizeResolver = new DisplaySizeResolver(context);
                }
            }
        }
        Scale scale = this.scale;
        if (scale == null) {
            scale = this.defaultScale;
            if (scale == null) {
                // The view is taken from the sizeResolver field when that holds a ViewSizeResolver
                // with a view, and otherwise from an ImageView target.
                SizeResolver currentSizeResolver = this.sizeResolver;
                ViewSizeResolver viewSizeResolver;
                if (currentSizeResolver instanceof ViewSizeResolver) {
                    viewSizeResolver = (ViewSizeResolver) currentSizeResolver;
                } else {
                    viewSizeResolver = null;
                }
                View scaleView;
                if (viewSizeResolver == null || (scaleView = viewSizeResolver.view) == null) {
                    ImageViewOwner currentTarget = this.target;
                    ImageViewTargetHelper imageTarget;
                    if (currentTarget instanceof ImageViewTargetHelper) {
                        imageTarget = (ImageViewTargetHelper) currentTarget;
                    } else {
                        imageTarget = null;
                    }
                    if (imageTarget != null) {
                        scaleView = imageTarget.view;
                    } else {
                        scaleView = null;
                    }
                }
                if (scaleView instanceof ImageView) {
                    ImageView imageView = (ImageView) scaleView;
                    Bitmap.Config[] bitmapConfigs = ImageUtils.BITMAP_CONFIGS;
                    ImageView.ScaleType scaleType = imageView.getScaleType();
                    int mapping;
                    if (scaleType == null) {
                        mapping = -1;
                    } else {
                        // Looks up the scale type's ordinal in the WhenMappings table; a null
                        // scale type becomes -1.
                        mapping = WhenMappings.$SwitchMap$coil$decode$DataSource[scaleType.ordinal()];
                    }
                    // Table values 1 to 4 give Scale.FIT, and any other value, including -1, gives
                    // Scale.FILL; when no ImageView is found, the scale is Scale.FIT.
                    if (mapping != 1 && mapping != 2 && mapping != 3 && mapping != 4) {
                        scale = Scale.FILL;
                    } else {
                        scale = Scale.FIT;
                    }
                } else {
                    scale = Scale.FIT;
                }
            }
        }
        CacheControlHeaders parametersBuilder = this.parametersBuilder;
        RequestParameters parameters;
        // Parameters are built from the entries of the CacheControlHeaders builder, or are
        // RequestParameters.EMPTY when there is none.
        if (parametersBuilder != null) {
            parameters = new RequestParameters(CollectionUtils.toImmutableMap(parametersBuilder.entries));
        } else {
            parameters = null;
        }
        if (parameters == null) {
            parameters = RequestParameters.EMPTY;
        }
        Integer placeholderResId = this.placeholderResId;
        Drawable placeholderDrawable = this.placeholderDrawable;
        Integer errorResId = this.errorResId;
        Drawable errorDrawable = this.errorDrawable;
        // Holds only the explicit fields, nulls included, so a builder made later from this
        // request sees what the caller chose rather than the resolved values.
        DefinedRequestOptions defined = new DefinedRequestOptions(this.sizeResolver, this.scale, this.transitionFactory, this.precision);
        ImageRequestOptions requestDefaults = this.defaults;
        return new ImageRequest2(context, requestData, target, listener, memoryCacheKey, diskCacheKey, bitmapConfig, precision,
                transformations, transitionFactory, headers, requestTags, allowConversionToBitmap, allowHardware,
                memoryCachePolicy, diskCachePolicy, networkCachePolicy, interceptorDispatcher, fetcherDispatcher,
                decoderDispatcher, transformationDispatcher, lifecycle, sizeResolver, scale, parameters, placeholderResId,
                placeholderDrawable, errorResId, errorDrawable, defined, requestDefaults);
    }

    /**
     * Sets a crossfade transition factory built with 100, which build() then uses instead of the
     * defaults' transition.
     */
    public final void crossfade() {
        this.transitionFactory = new CrossfadeTransitionFactory(100);
    }

    /**
     * Clears the drawable so that the resource id is the only placeholder set.
     */
    public final void placeholder(int i) {
        this.placeholderResId = Integer.valueOf(i);
        this.placeholderDrawable = null;
    }

    /**
     * Clears values derived for an earlier target or size so that build() derives them again from
     * the current settings.
     */
    public final void resetResolvers() {
        this.lifecycle = null;
        this.defaultSizeResolver = null;
        this.defaultScale = null;
    }

    /**
     * Example: size(200, 100) makes a RealSizeResolver of 200 by 100 pixels and also drops the
     * copied lifecycle and scale.
     */
    public final void size(int width, int height) {
        ImageSize imageSize = new ImageSize(new PixelDimension(width), new PixelDimension(height));
        this.sizeResolver = new RealSizeResolver(imageSize);
        resetResolvers();
    }

    /**
     * Lifecycle, size and scale are derived from the target, so replacing it resets the copied
     * ones.
     */
    public final void target(ImageView view) {
        this.target = new ImageViewTargetHelper(view);
        resetResolvers();
    }

    /**
     * Starts from ImageRequestDefaults.defaultOptions with an empty transformation list and every
     * other setting null. The final headers builder and tag map stay null, so build() gives this
     * builder empty headers and tags, and its parameters stay empty unless parametersBuilder is
     * assigned.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = ImageRequestDefaults.defaultOptions;
        this.data = null;
        this.target = null;
        this.listener = null;
        this.memoryCacheKey = null;
        this.diskCacheKey = null;
        this.precision = null;
        this.transformations = EmptyList.INSTANCE;
        this.transitionFactory = null;
        this.headersBuilder = null;
        this.tags = null;
        this.parametersBuilder = null;
        this.placeholderResId = null;
        this.placeholderDrawable = null;
        this.errorResId = null;
        this.errorDrawable = null;
        this.sizeResolver = null;
        this.scale = null;
        this.lifecycle = null;
        this.defaultSizeResolver = null;
        this.defaultScale = null;
    }
}
