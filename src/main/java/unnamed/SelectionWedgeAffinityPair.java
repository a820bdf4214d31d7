/*
 * Immutable pair of start and end WedgeAffinity values with value equality, a matching hash and a
 * readable text form.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;

public final class SelectionWedgeAffinityPair {
    public final WedgeAffinity endAffinity;
    public final WedgeAffinity startAffinity;

    public SelectionWedgeAffinityPair(WedgeAffinity startAffinity, WedgeAffinity endAffinity) {
        this.startAffinity = startAffinity;
        this.endAffinity = endAffinity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionWedgeAffinityPair)) {
            return false;
        }
        SelectionWedgeAffinityPair selectionWedgeAffinityPair = (SelectionWedgeAffinityPair) other;
        // Affinities are compared by identity, so equal pairs must hold the very same
        // WedgeAffinity objects in the same positions.
        return this.startAffinity == selectionWedgeAffinityPair.startAffinity && this.endAffinity == selectionWedgeAffinityPair.endAffinity;
    }

    @Override
    public final int hashCode() {
        // Order matters: the start hash is multiplied by 31, so swapping start and end normally
        // changes the result; a null affinity, which the constructor accepts, makes this throw
        // NullPointerException.
        return (this.startAffinity.hashCode() * 31) + this.endAffinity.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectionWedgeAffinity(startAffinity=" + this.startAffinity + ", endAffinity=" + this.endAffinity + ')';
    }
}
