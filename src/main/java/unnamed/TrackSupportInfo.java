/*
 * Snapshot of one track group holding a support code and a selection flag per track plus an
 * adaptive flag. Equality and hashing cover the group, the adaptive flag and both arrays.
 */
package unnamed;

import java.util.Arrays;

public final class TrackSupportInfo {
    public final boolean adaptive;
    public final int length;
    public final TileGrid trackGroup;
    public final boolean selected[];
    public final int supportTypes[];

    public TrackSupportInfo(TileGrid trackGroup, boolean adaptive, int[] supportTypes, boolean[] selected) {
        int length = trackGroup.length;
        this.length = length;
        // Both arrays must have exactly one entry per track in the group, and the check goes
        // through checkStateDeferred.
        TransitUiUtils.checkStateDeferred(length == supportTypes.length && length == selected.length);
        this.trackGroup = trackGroup;
        // Adaptive can hold only for groups of more than one track, so a single-track group always
        // stores false.
        this.adaptive = adaptive && length > 1;
        // Clones keep later changes to the caller's arrays from reaching this instance.
        this.supportTypes = (int[]) supportTypes.clone();
        this.selected = (boolean[]) selected.clone();
    }

    public final boolean isTrackSupported(int trackIndex) {
        // A track counts as supported only when its code is exactly 4. An index outside 0 to
        // length-1 throws.
        return this.supportTypes[trackIndex] == 4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && TrackSupportInfo.class == obj.getClass()) {
                TrackSupportInfo trackSupportInfo = (TrackSupportInfo) obj;
                return this.adaptive == trackSupportInfo.adaptive && this.trackGroup.equals(trackSupportInfo.trackGroup) && Arrays.equals(this.supportTypes, trackSupportInfo.supportTypes) && Arrays.equals(this.selected, trackSupportInfo.selected);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier hash covers the same fields that equals compares, so equal instances
        // hash alike.
        return (((((this.trackGroup.hashCode() * 31) + (this.adaptive ? 1 : 0)) * 31) + Arrays.hashCode(this.supportTypes)) * 31) + Arrays.hashCode(this.selected);
    }

    static {
        // Class initialisation calls indexKey for 0, 1, 3 and 4 and discards the results.
        MediaUtils.indexKey(0);
        MediaUtils.indexKey(1);
        MediaUtils.indexKey(3);
        MediaUtils.indexKey(4);
    }
}
