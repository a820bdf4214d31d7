// Stand-in for Compose foundation's LazyLayoutItemAnimator under its minified name d: j the node that displays its
// disappearing items, b the key index map and c the first visible index of the last measure, e() resets it.
package androidx.compose.foundation.lazy.layout;

import unnamed.DisplayingDisappearingItemsNode;

public class d {
    public DisplayingDisappearingItemsNode j;
    public Object b;
    public int c = -1;

    /** Drops what it tracked: the stand-in animates no items, so only the last measure is forgotten. */
    public void e() {
        this.b = null;
        this.c = -1;
    }
}
