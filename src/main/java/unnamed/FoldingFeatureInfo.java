/*
 * Describes one folding feature by bounds, type and state, and the constructor rejects empty
 * bounds and bounds touching neither the left nor the top edge. equals and hashCode use all three
 * fields, comparing type and state by identity and bounds by equals.
 */
package unnamed;

public final class FoldingFeatureInfo {
    public final SemaphorePermit state;
    public final FeatureType type;
    public final RectBounds bounds;

    public FoldingFeatureInfo(RectBounds bounds, FeatureType type, SemaphorePermit state) {
        this.bounds = bounds;
        this.type = type;
        this.state = state;
        // Rejected only when width and height are both 0; a rect 0 wide and 10 tall passes this
        // check.
        if ((bounds.width() == 0 && bounds.height() == 0) ? false : true) {
            // Left 0 or top 0 is enough: left 0, top 7 passes, while left 5, top 3 throws.
            if (bounds.left != 0 && bounds.top != 0) {
                ThrowHelper.throwIllegalArgument("Bounding rectangle must start at the top or left window edge for folding features");
                throw null;
            }
            return;
        }
        ThrowHelper.throwIllegalArgument("Bounds must be non zero");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class cls = obj != null ? obj.getClass() : null;
            if (FoldingFeatureInfo.class.equals(cls)) {
                obj.getClass();
                FoldingFeatureInfo other = (FoldingFeatureInfo) obj;
                if (this.bounds.equals(other.bounds) && this.type == other.type) {
                    return this.state == other.state;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.bounds.hashCode();
        // Fields combine with multiplier 31 in the order bounds, type, state, the same fields
        // equals compares.
        int hashCode2 = this.type.hashCode() + (hashCode * 31);
        return this.state.hashCode() + (hashCode2 * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(FoldingFeatureInfo.class.getSimpleName());
        sb.append(" { ");
        sb.append(this.bounds);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(" }");
        return sb.toString();
    }
}
