// Stand-in for androidx.compose.ui.graphics.AndroidPaint's asFrameworkPaint under the name the lowered
// Java in `unnamed` calls it by: the android.graphics.Paint behind a Compose paint.
package unnamed;

import android.graphics.Paint;

public final class PaintConverter {
    private PaintConverter() {
    }

    public static Paint toPaint(PaintSpec paint) {
        return paint.internalPaint;
    }
}
