/*
 * Holds the anchor that a FlexboxLayoutManager lays out from: a position, a flex line index, a
 * pixel coordinate and direction flags. reset() clears the anchor and derives layoutFromEnd from
 * the manager's fields. assignCoordinateFromPadding() reads that flag to pick a coordinate, so
 * reset must run before it for the flag to be current.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class FlexAnchorInfo {
    public final FlexboxLayoutManager layoutManager;
    public int position;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate = 0;
    public boolean layoutFromEnd = false;
    public boolean valid = false;
    public boolean assignedFromSavedState = false;

    public FlexAnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
    }

    /**
     * When k() is true or L is false, the coordinate is the end-after-padding if laying out from
     * the end, otherwise the start padding. In the other case the start side is measured back from
     * y; for example, y 1000 with start padding 16 gives 984.
     */
    public final void assignCoordinateFromPadding() {
        boolean horizontal = this.layoutManager.k();
        FlexboxLayoutManager flexboxLayoutManager = this.layoutManager;
        if (horizontal || !flexboxLayoutManager.L) {
            this.coordinate = this.layoutFromEnd ? flexboxLayoutManager.J0.getEndAfterPadding() : flexboxLayoutManager.J0.getStartPadding();
        } else {
            this.coordinate = this.layoutFromEnd ? flexboxLayoutManager.J0.getEndAfterPadding() : flexboxLayoutManager.y - flexboxLayoutManager.J0.getStartPadding();
        }
    }

    public final void reset() {
        this.position = -1;
        this.flexLinePosition = -1;
        // Integer.MIN_VALUE stays in place until assignCoordinateFromPadding sets a real
        // coordinate.
        this.coordinate = Integer.MIN_VALUE;
        this.valid = false;
        this.assignedFromSavedState = false;
        FlexboxLayoutManager flexboxLayoutManager = this.layoutManager;
        // wrap is only ever 0 or 1, so the wrap == 2 tests are always false. A true B leaves
        // layoutFromEnd false. Otherwise it becomes A == 1 when k() is true and A == 3 when it is
        // not.
        int wrap = flexboxLayoutManager.B ? 1 : 0;
        if (flexboxLayoutManager.k()) {
            this.layoutFromEnd = wrap == 0 ? flexboxLayoutManager.A == 1 : wrap == 2;
        } else {
            this.layoutFromEnd = wrap == 0 ? flexboxLayoutManager.A == 3 : wrap == 2;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mFlexLinePosition=");
        sb.append(this.flexLinePosition);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mPerpendicularCoordinate=");
        sb.append(this.perpendicularCoordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append(", mAssignedFromSavedState=");
        return BoolHashing.appendAndClose(sb, this.assignedFromSavedState, '}');
    }
}
