// Stand-in for WindowInsetsHolder's companion under a readable name (minified as igc): w is its map of views to their
// insets holders, which lowered code reads before taking the current holder (lc6.h); the stand-in keeps none.
package unnamed;

import java.util.WeakHashMap;

public final class WindowInsetsHolderCompanion {
    public static final WeakHashMap w = new WeakHashMap();

    private WindowInsetsHolderCompanion() {
    }
}
