// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under a readable name (minified as jy):
// the space between children in dp, whether a right-to-left layout mirrors it, and the alignment
// function of the children as a group (null for none). Nothing is laid out.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class SpacedAlignedArrangement implements Arrangement.HorizontalOrVertical {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedAlignedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
