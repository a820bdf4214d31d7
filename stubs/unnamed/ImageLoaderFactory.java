// Stand-in for coil3's SingletonImageLoader.Factory: what makes the app's shared image loader.
package unnamed;

import android.content.Context;

public interface ImageLoaderFactory {
    ImageLoader newImageLoader(Context context);
}
