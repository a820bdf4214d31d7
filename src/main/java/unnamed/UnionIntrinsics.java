/*
 * Combines two Insets2 values into one whose every measure is the larger of the two; for example,
 * widths 4 and 10 give 10. Both parts are asked with the same density, and with the same layout
 * direction where the method takes one. Equality, hashing and the text form are built from the
 * pair in order.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class UnionIntrinsics implements Insets2 {
    public final Insets2 first;
    public final Insets2 second;

    public UnionIntrinsics(Insets2 first, Insets2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int minIntrinsicWidth(Density density) {
        return Math.max(this.first.minIntrinsicWidth(density), this.second.minIntrinsicWidth(density));
    }

    @Override
    public final int minIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.first.minIntrinsicHeight(density, layoutDirection), this.second.minIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final int maxIntrinsicWidth(Density density) {
        return Math.max(this.first.maxIntrinsicWidth(density), this.second.maxIntrinsicWidth(density));
    }

    @Override
    public final int maxIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.first.maxIntrinsicHeight(density, layoutDirection), this.second.maxIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnionIntrinsics)) {
            return false;
        }
        UnionIntrinsics unionIntrinsics = (UnionIntrinsics) obj;
        // Compares first with first and second with second, so the order of the pair matters, even
        // though max gives the same measures either way.
        return ObjectUtils.areEqual(unionIntrinsics.first, this.first) && ObjectUtils.areEqual(unionIntrinsics.second, this.second);
    }

    @Override
    public final int hashCode() {
        // Second hash times 31 plus first hash. For example, hashes 1 for first and 2 for second
        // give 2·31+1 = 63.
        int firstHash = this.first.hashCode();
        return this.second.hashCode() * 31 + firstHash;
    }

    @Override
    public final String toString() {
        StringBuilder v = new StringBuilder("(");
        v.append(this.first);
        v.append(" ∪ ");
        v.append(this.second);
        v.append(')');
        return v.toString();
    }
}
