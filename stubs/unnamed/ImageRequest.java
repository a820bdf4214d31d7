// Stand-in for coil3's ImageRequest under the name the recovered code uses: what to load (a URL, a resource id ...)
// and where it goes.
package unnamed;

import android.content.Context;

public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final Object target;

    public ImageRequest(Context context, Object data, Object target) {
        this.context = context;
        this.data = data;
        this.target = target;
    }
}
