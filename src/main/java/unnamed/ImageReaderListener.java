/*
 * Abstract base that combines ImageProducer, AutoCloseable and the ImageReader image-available
 * callback, and declares no members itself.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageReaderListener
    implements ImageProducer, AutoCloseable, ImageReader.OnImageAvailableListener {
}
