// Stand-in for Compose foundation's LazyLayoutItemAnimation (an item's placement animation) under its minified name c.
package androidx.compose.foundation.lazy.layout;

import kotlin.jvm.functions.Function0;

/**
 * An item's placement animation: l is its raw offset and the placement delta is what the running
 * animation adds to it, both packed x and y; c is called whenever a layer property changes so that
 * the item is placed again.
 */
public final class c {
    public final Function0 c;
    /** The raw offset, x in the high 32 bits and y in the low. */
    public long l;
    /** The placement delta, packed as l is. */
    public long placementDelta;

    public c(Function0 onLayerPropertyChanged) {
        this.c = onLayerPropertyChanged;
    }

    /** setPlacementDelta. */
    public final void e(long delta) {
        this.placementDelta = delta;
    }
}
