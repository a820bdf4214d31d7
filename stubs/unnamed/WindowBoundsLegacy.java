// Stand-in for androidx.window's bounds calculator before API 30: the display's full real size, as the window manager
// gives no window metrics there.
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.WindowManager;

public final class WindowBoundsLegacy extends WindowBoundsApi30 {
    public static final WindowBoundsLegacy INSTANCE = new WindowBoundsLegacy();

    @Override
    public WindowMetricsInfo computeWindowMetrics(Context context, Object densityCompatHelper) {
        Display display = context.getSystemService(WindowManager.class).getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return new WindowMetricsInfo(new Rect(0, 0, size.x, size.y));
    }
}
