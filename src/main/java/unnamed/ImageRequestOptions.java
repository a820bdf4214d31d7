/*
 * Immutable set of image request settings that is compared by value. equals checks all fifteen
 * fields in declaration order and returns false at the first mismatch. hashCode folds the same
 * fifteen fields, in the same order, into one int using the multiplier 31. Fields are set only in
 * the constructor, so an instance's hash never changes once it is built.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import coil.request.CachePolicy;
import coil.size.Precision;

public final class ImageRequestOptions {
    public final kotlinx.coroutines.CoroutineDispatcher memoryCachePolicy;
    public final kotlinx.coroutines.CoroutineDispatcher diskCachePolicy;
    public final kotlinx.coroutines.CoroutineDispatcher networkCachePolicy;
    public final kotlinx.coroutines.CoroutineDispatcher transformations;
    public final ResolverSpec sizeResolver;
    public final Precision precision;
    public final Bitmap.Config bitmapConfig;
    public final boolean allowConversionToBitmap;
    public final boolean allowHardware;
    public final Drawable placeholder;
    public final Drawable error;
    public final Drawable fallback;
    public final CachePolicy memoryCachePolicyOverride;
    public final CachePolicy diskCachePolicyOverride;
    public final CachePolicy networkCachePolicyOverride;

    /**
     * Arguments are stored by position. The tenth, eleventh and twelfth arguments go into
     * placeholder, error and fallback, whatever their parameter names.
     */
    public ImageRequestOptions(kotlinx.coroutines.CoroutineDispatcher memoryCachePolicy, kotlinx.coroutines.CoroutineDispatcher diskCachePolicy,
            kotlinx.coroutines.CoroutineDispatcher networkCachePolicy, kotlinx.coroutines.CoroutineDispatcher transformations, ResolverSpec sizeResolver, Precision precision, Bitmap.Config config,
            boolean allowConversionToBitmap, boolean allowHardware, Drawable placeholderStart,
            Drawable placeholderThumbnail, Drawable placeholderThumbnailStart,
            CachePolicy memoryCachePolicyOverride, CachePolicy diskCachePolicyOverride,
            CachePolicy networkCachePolicyOverride) {
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.transformations = transformations;
        this.sizeResolver = sizeResolver;
        this.precision = precision;
        this.bitmapConfig = config;
        this.allowConversionToBitmap = allowConversionToBitmap;
        this.allowHardware = allowHardware;
        this.placeholder = placeholderStart;
        this.error = placeholderThumbnail;
        this.fallback = placeholderThumbnailStart;
        this.memoryCachePolicyOverride = memoryCachePolicyOverride;
        this.diskCachePolicyOverride = diskCachePolicyOverride;
        this.networkCachePolicyOverride = networkCachePolicyOverride;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // After the identity shortcut, any object that is not an ImageRequestOptions, including
        // null, is unequal.
        if (!(other instanceof ImageRequestOptions)) {
            return false;
        }
        ImageRequestOptions options = (ImageRequestOptions) other;
        // Reference-typed fields are compared with ObjectUtils.areEqual. The enum and boolean
        // fields use ==, which is exact for enum constants.
        if (ObjectUtils.areEqual(this.memoryCachePolicy, options.memoryCachePolicy)) {
            if (ObjectUtils.areEqual(this.diskCachePolicy, options.diskCachePolicy)) {
                if (ObjectUtils.areEqual(this.networkCachePolicy, options.networkCachePolicy)) {
                    if (ObjectUtils.areEqual(this.transformations, options.transformations)) {
                        if (ObjectUtils.areEqual(this.sizeResolver, options.sizeResolver)) {
                            if (this.precision == options.precision) {
                                if (this.bitmapConfig == options.bitmapConfig) {
                                    if (this.allowConversionToBitmap == options.allowConversionToBitmap) {
                                        if (this.allowHardware == options.allowHardware) {
                                            if (ObjectUtils.areEqual(this.placeholder, options.placeholder)) {
                                                if (ObjectUtils.areEqual(this.error, options.error)) {
                                                    if (ObjectUtils.areEqual(this.fallback, options.fallback)) {
                                                        if (this.memoryCachePolicyOverride == options.memoryCachePolicyOverride) {
                                                            if (this.diskCachePolicyOverride == options.diskCachePolicyOverride) {
                                                                if (this.networkCachePolicyOverride == options.networkCachePolicyOverride) {
                                                                    return true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Every field except the three drawables is dereferenced directly, so a null in any of them
     * makes hashCode throw NullPointerException.
     */
    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31, wrapping
        // on int overflow. With hashes 1 and 2 for the first two dispatchers, hash is 31 and hash1
        // is (2 + 31) * 31 = 1023.
        int hash = this.memoryCachePolicy.hashCode() * 31;
        int hash1 = (this.diskCachePolicy.hashCode() + hash) * 31;
        int hash2 = (this.networkCachePolicy.hashCode() + hash1) * 31;
        int hash3 = (this.transformations.hashCode() + hash2) * 31;
        int hash4 = (this.sizeResolver.hashCode() + hash3) * 31;
        int hash5 = (this.precision.hashCode() + hash4) * 31;
        // bitmapConfig joins the chain, then the two booleans are folded in through
        // BoolHashing.mix with 31, allowConversionToBitmap first.
        int mixed = BoolHashing.mix(BoolHashing.mix((this.bitmapConfig.hashCode() + hash5) * 31, 31, this.allowConversionToBitmap), 31, this.allowHardware);
        Drawable drawable = this.placeholder;
        // A null drawable adds 0, so a null placeholder, error or fallback is allowed here.
        int iHashCode = (mixed + (drawable != null ? drawable.hashCode() : 0)) * 31;
        Drawable drawable1 = this.error;
        int iHashCode1 = (iHashCode + (drawable1 != null ? drawable1.hashCode() : 0)) * 31;
        Drawable drawable2 = this.fallback;
        int iHashCode2 = (iHashCode1 + (drawable2 != null ? drawable2.hashCode() : 0)) * 31;
        int hash6 = (this.memoryCachePolicyOverride.hashCode() + iHashCode2) * 31;
        int hash7 = (this.diskCachePolicyOverride.hashCode() + hash6) * 31;
        // The last field is added without a trailing multiply by 31.
        return this.networkCachePolicyOverride.hashCode() + hash7;
    }
}
