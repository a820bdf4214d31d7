// Stand-in for coil3's default singleton factory: a plain loader for the application context.
package unnamed;

import android.content.Context;

public final class DefaultImageLoaderFactory implements ImageLoaderFactory {
    public static final DefaultImageLoaderFactory INSTANCE = new DefaultImageLoaderFactory();

    private DefaultImageLoaderFactory() {
    }

    @Override
    public ImageLoader newImageLoader(Context context) {
        return new coil3.a(context);
    }
}
