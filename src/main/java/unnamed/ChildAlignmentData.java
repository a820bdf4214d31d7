package unnamed;

import androidx.compose.ui.Alignment;

/**
 * A box child's data as its modifier carries it: where it is aligned in the box, and whether it
 * takes the box's size instead of its own.
 */
public final class ChildAlignmentData implements Modifier3.Element {
    public final Alignment alignment;
    public final boolean matchParentSize;

    public ChildAlignmentData(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChildAlignmentData)) {
            return false;
        }
        ChildAlignmentData other = (ChildAlignmentData) obj;
        return this.alignment.equals(other.alignment) && this.matchParentSize == other.matchParentSize;
    }

    @Override
    public int hashCode() {
        return this.alignment.hashCode() * 31 + Boolean.hashCode(this.matchParentSize);
    }
}
