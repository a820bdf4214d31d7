// Stand-in for coil3's RealImageLoader (minified a): nothing is fetched, so a URL leaves the view's placeholder;
// a local resource id is set on an image view target at once.
package coil3;

import android.content.Context;

import coil3.target.ImageViewTarget;
import unnamed.ImageLoader;
import unnamed.ImageRequest;
import unnamed.LoaderOptions;

public final class a implements ImageLoader {
    public final Context context;

    public final LoaderOptions options;

    public a(Context context) {
        this.context = context;
        this.options = null;
    }

    public a(LoaderOptions options) {
        this.context = options.context;
        this.options = options;
    }

    /** Enqueues the request. */
    public void a(ImageRequest request) {
        if (request.data instanceof Integer && request.target instanceof ImageViewTarget) {
            ((ImageViewTarget) request.target).getView().setImageResource((Integer) request.data);
        }
    }
}
