/*
 * Value object holding six padding dimensions: left, start, top, right, end and bottom. Equality,
 * hashing and the string form all go field by field. The four-argument constructor fills left and
 * right with PaddingDimension(3, 0.0f), so only start, top, end and bottom come from the caller.
 */
package unnamed;

public final class PaddingModifier implements Modifier4 {
    public final PaddingDimension left;
    public final PaddingDimension start;
    public final PaddingDimension top;
    public final PaddingDimension right;
    public final PaddingDimension end;
    public final PaddingDimension bottom;

    public PaddingModifier(PaddingDimension start, PaddingDimension top, PaddingDimension end, PaddingDimension bottom) {
        this(new PaddingDimension(3, 0.0f), start, top, new PaddingDimension(3, 0.0f), end, bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingModifier)) {
            return false;
        }
        PaddingModifier other = (PaddingModifier) obj;
        // Equality compares all six fields with ObjectUtils.areEqual, the same fields hashCode
        // combines, so equal objects hash alike.
        return ObjectUtils.areEqual(this.left, other.left) && ObjectUtils.areEqual(this.start, other.start) && ObjectUtils.areEqual(this.top, other.top) && ObjectUtils.areEqual(this.right, other.right) && ObjectUtils.areEqual(this.end, other.end) && ObjectUtils.areEqual(this.bottom, other.bottom);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order left, start, top, right, end, bottom with multiplier 31.
        // Each field must be non-null, or hashCode throws NullPointerException.
        return this.bottom.hashCode() + ((this.end.hashCode() + ((this.right.hashCode() + ((this.top.hashCode() + ((this.start.hashCode() + (this.left.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PaddingModifier(left=" + this.left + ", start=" + this.start + ", top=" + this.top + ", right=" + this.right + ", end=" + this.end + ", bottom=" + this.bottom + ")";
    }

    public PaddingModifier(PaddingDimension left, PaddingDimension start, PaddingDimension top, PaddingDimension right, PaddingDimension end, PaddingDimension bottom) {
        this.left = left;
        this.start = start;
        this.top = top;
        this.right = right;
        this.end = end;
        this.bottom = bottom;
    }
}
