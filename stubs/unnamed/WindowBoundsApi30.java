// Stand-in for androidx.window's API 30 bounds calculator under the name the re-homed code in
// `unnamed` gives it: the window manager's current window bounds.
package unnamed;

import android.content.Context;
import android.view.WindowManager;

public class WindowBoundsApi30 {
    public static final WindowBoundsApi30 INSTANCE = new WindowBoundsApi30();

    public WindowMetricsInfo computeWindowMetrics(Context context, Object densityCompatHelper) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        return new WindowMetricsInfo(windowManager.getCurrentWindowMetrics().getBounds());
    }
}
