// Stand-in for androidx.compose.ui.graphics.Paint (its Android implementation) under the name the
// lowered Java in `unnamed` uses: it carries the android.graphics.Paint it draws with.
package unnamed;

import android.graphics.Paint;

public class PaintSpec {
    public final Paint internalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
