// Stand-in for Compose graphics under the obfuscated holder mub: i is RectangleShape; V logs a warning
// (a log helper the same holder carries).
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class mub {
    public static final Shape i = androidx.compose.ui.graphics.RectangleShape.INSTANCE;

    private mub() {
    }

    public static void V(String message) {
        android.util.Log.w("mub", message);
    }
}
