package unnamed;

import android.graphics.Bitmap;

/**
 * The shape of an image (kind 0, the only kind TaggedPayload's image shadow builds): a shadow cast with it follows the
 * image's own pixels, tinted or not. The outline keeps this shape with the size it is asked for.
 */
public final class BitmapColorSpec implements androidx.compose.ui.graphics.Shape {
    public final Bitmap bitmap;
    public final byte kind;

    public BitmapColorSpec(Bitmap bitmap, byte kind) {
        this.bitmap = bitmap;
        this.kind = kind;
    }
}
