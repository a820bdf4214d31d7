// Stand-in for rememberDrawablePainter under a readable name (minified as ua3): a painter of the drawable,
// made anew each call (DrawablePainters.rememberDrawablePainter is the full lowered one).
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.accompanist.drawablepainter.DrawablePainter;

public final class DrawablePainterFactory {
    private DrawablePainterFactory() {
    }

    public static androidx.compose.ui.graphics.painter.a a(Drawable drawable, Composer composer) {
        return new DrawablePainter(drawable);
    }
}
