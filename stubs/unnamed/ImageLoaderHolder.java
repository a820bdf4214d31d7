// Stand-in for coil3's SingletonImageLoader state: the shared loader once made, or the factory set to make it.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ImageLoaderHolder {
    public static final AtomicReference reference = new AtomicReference();

    private ImageLoaderHolder() {
    }
}
