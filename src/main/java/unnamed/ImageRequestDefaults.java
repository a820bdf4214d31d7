/*
 * Holds the default Coil request options and two helpers for image requests. The defaults use the
 * main immediate dispatcher in the first slot and the IO dispatcher in the next three. They also
 * set automatic precision, the CoilUtils.HARDWARE_CONFIG bitmap config, and ENABLED for all three
 * cache policies. isPrecisionSatisfied maps a request's precision, target and size resolver to a
 * yes or no. resolveDrawable picks the given drawable, one loaded from a resource id, or a
 * fallback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.size.Precision;
import coil.size.SizeResolver;
import coil.size.ViewSizeResolver;

public abstract class ImageRequestDefaults {
    public static final ImageRequestOptions defaultOptions;

    static {
        kotlinx.coroutines.MainCoroutineDispatcher logger = kotlinx.coroutines.Dispatchers.getMain();
        kotlinx.coroutines.CoroutineDispatcher fetcher = logger.getImmediate();
        kotlinx.coroutines.CoroutineDispatcher noTransformations = kotlinx.coroutines.Dispatchers.getIO();
        Precision precision = Precision.AUTOMATIC;
        Bitmap.Config bitmap$Config = CoilUtils.HARDWARE_CONFIG;
        CachePolicy cachePolicy = CachePolicy.ENABLED;
        // The arguments are positional; the three null slots and the flags true and false are
        // passed without being derived from anything.
        defaultOptions = new ImageRequestOptions(fetcher, noTransformations, noTransformations, noTransformations, ResolverSpec.NONE, precision, bitmap$Config, true, false, null, null, null, cachePolicy, cachePolicy, cachePolicy);
    }

    public static final boolean isPrecisionSatisfied(ImageRequest request) {
        boolean z;
        Precision precision = request.precision;
        ImageViewOwner imageViewOwner = request.target;
        SizeResolver sizeResolver = request.sizeResolver;
        switch(precision) {
            case EXACT: {
                // EXACT always gives false and INEXACT always gives true; only AUTOMATIC looks at
                // the request further.
                return false;
            }
            case INEXACT: {
                return true;
            }
            case AUTOMATIC: {
                // First case: no size set on the builder, so the default resolver (the display's size) is used.
                if(request.defined.sizeResolver == null && sizeResolver instanceof coil.size.DisplaySizeResolver) {
                    return true;
                }
                // The second AUTOMATIC case holds only when the target's view is the same
                // ImageView instance that the size resolver holds, and a null view never matches.
                if(imageViewOwner instanceof ImageViewTargetHelper && sizeResolver instanceof ViewSizeResolver) {
                    ImageView imageView = ((ImageViewTargetHelper)imageViewOwner).view;
                    if(imageView == null) {
                        z = false;
                    }
                    else {
                        z = imageView == ((ViewSizeResolver)sizeResolver).view;
                    }
                    if(z) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                // Any other Precision value is reported through ErrorUtil.unreachable, and false
                // is returned if that call returns.
                ErrorUtil.unreachable();
                return false;
            }
        }
    }

    /**
     * The precedence is the given drawable, then the resource id, then the fallback, which is used
     * only when resourceId is null. Example: a null drawable with resourceId 0 returns null, not
     * the fallback.
     */
    public static final Drawable resolveDrawable(ImageRequest request, Drawable drawable, Integer resourceId, Drawable fallback) {
        if(drawable == null) {
            if(resourceId == null) {
                return fallback;
            }
            int resId = (int)resourceId;
            if(resId == 0) {
                return null;
            }
            // The drawable is loaded through AppCompatResources with the request's context.
            Drawable loaded = androidx.appcompat.content.res.AppCompatResources.getDrawable(request.context, resId);
            if(loaded != null) {
                return loaded;
            }
            // A nonzero id that loads no drawable is reported with the id in the message, and null
            // is returned if ErrorUtil.fail returns.
            ErrorUtil.fail(BoolHashing.prefixed(((int)resourceId), "Invalid resource ID: "));
            return null;
        }
        return drawable;
    }
}
