/*
 * A single static Paint shared by all callers, built with flags 3, meaning ANTI_ALIAS_FLAG plus
 * FILTER_BITMAP_FLAG.
 */
package unnamed;

import android.graphics.Paint;

public abstract class SharedPaints {
    public static final Paint antiAliasPaint = new Paint(3);
}
