// Stand-in for coil's Transformation under the name the recovered image code gives it: what a request does to its
// bitmap before it is shown, and the key under which the result is cached.
package unnamed;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

public interface ImageTransformation {
    String getCacheKey();

    /** The transformed bitmap (a suspending call: the continuation is the caller's). */
    Object transform(Bitmap bitmap, ImageSize size, Continuation continuation);
}
