// Stand-in for androidsvg's logging of rendering problems.
package unnamed;

import android.util.Log;

public final class SvgLog {
    private SvgLog() {
    }

    public static void warn(String message) {
        Log.w("SVGImageView", message);
    }
}
