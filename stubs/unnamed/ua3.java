// Stand-in for rememberDrawablePainter under the obfuscated holder ua3: a painter of the drawable.
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.accompanist.drawablepainter.DrawablePainter;

public final class ua3 {
    private ua3() {
    }

    public static androidx.compose.ui.graphics.painter.a a(Drawable drawable, Composer composer) {
        return new DrawablePainter(drawable);
    }
}
