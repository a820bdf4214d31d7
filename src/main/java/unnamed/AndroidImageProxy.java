/*
 * Wraps an Image and caches its format, size and timestamp when constructed, so toString makes no
 * further calls into the Image. unwrapAs returns the Image itself when the Image type is asked
 * for, and otherwise a converted form. close releases the Image.
 */
package unnamed;

import android.media.Image;
import android.os.Build;

public final class AndroidImageProxy implements ImageWrapper {
    public final Image image;
    public final int format;
    public final int width;
    public final int height;
    public final long timestamp;

    public AndroidImageProxy(Image image) {
        this.image = image;
        this.format = image.getFormat();
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.timestamp = image.getTimestamp();
    }

    @Override
    public final Object unwrapAs(ClassMetadata type) {
        // Calling getClass throws NullPointerException if type is null.
        type.getClass();
        if (type.equals(ReflectionHolder.factory.getOrCreateKotlinClass(Image.class))) {
            return this.image;
        } else {
            // On API 28 and above, conversion to any other type goes to ViewUtils2.convertImage;
            // older devices get null.
            if (Build.VERSION.SDK_INT > 27) {
                return ViewUtils2.convertImage(this.image, type);
            }
            return null;
        }
    }

    @Override
    public final void close() {
        this.image.close();
    }

    @Override
    public final String toString() {
        return "Image-" + ImageFormats.nameOf(this.format) + "-w" + this.width + "h" + this.height + "-t" + this.timestamp;
    }
}
