// Stand-in for Compose graphics under the obfuscated holder mub: i is RectangleShape.
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class mub {
    public static final Shape i = androidx.compose.ui.graphics.RectangleShape.INSTANCE;

    private mub() {
    }
}
