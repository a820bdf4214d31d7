/*
 * An immutable value that describes one text-selection handle: which handle it is, its packed long
 * position, its anchor and whether it is visible. equals, hashCode and toString all read the same
 * four fields, so equal objects hash alike.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

public final class SelectionHandleInfo {
    public final SelectionHandleAnchor anchor;
    /**
     * A packed value that is compared and printed through ColorValue2 helpers rather than as a raw
     * long.
     */
    public final long position;
    public final Handle handle;
    public final boolean visible;

    public SelectionHandleInfo(Handle handle, long j, SelectionHandleAnchor selectionHandleAnchor, boolean z) {
        this.handle = handle;
        this.position = j;
        this.anchor = selectionHandleAnchor;
        this.visible = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        // handle and anchor are compared by reference, and the position through
        // ColorValue2.areEqual.
        return this.handle == selectionHandleInfo.handle && ColorValue2.areEqual(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    public final int hashCode() {
        // A 31-multiplier chain over the fields in order: handle, then position through
        // Helpers.hashScale, then anchor, then visible.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + Helpers.hashScale(this.position, this.handle.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        // The position is printed through ColorValue2.toStringImpl, not as the raw long.
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + ColorValue2.toStringImpl(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
    }
}
