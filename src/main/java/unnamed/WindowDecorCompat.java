package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Whether a window's decor view fits the system windows, by API level (androidx.core's
 * WindowCompat per-level implementations). From API 35 the window's own setting is enough; on API
 * 30 to 34 the layout-stable flag is also set while the content is drawn behind the system bars,
 * and cleared when it fits them.
 */
public final class WindowDecorCompat {
    private WindowDecorCompat() {
    }

    public static void setDecorFitsApi35(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }

    public static void setDecorFitsApi30(Window window, boolean decorFits) {
        int stableFlag = decorFits ? 0 : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility((visibility & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE) | stableFlag);
        window.setDecorFitsSystemWindows(decorFits);
    }
}
