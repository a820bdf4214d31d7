// Stand-in for androidx.compose.ui.graphics.painter.BitmapPainter under the name lowered Java gives it: a painter of a whole image bitmap, kept with its packed size (nothing is drawn).
package unnamed;

public final class BitmapImagePainter extends androidx.compose.ui.graphics.painter.Painter {
    public final BitmapHandle image;
    public final long size;

    public BitmapImagePainter(BitmapHandle image, long size) {
        this.image = image;
        this.size = size;
    }
}
