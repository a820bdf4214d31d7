// Stands in for media3's MediaSource.MediaPeriodId as the recovered player code uses it: the uid of a
// period, the window sequence number, and for an ad its group and index (-1 for content, where
// nextAdGroupIndex names the ad group that follows).
package unnamed;

import java.util.Objects;

public final class MediaPeriodKey {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;

    public MediaPeriodKey(Object periodUid, long windowSequenceNumber) {
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    public MediaPeriodKey(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
        this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    public MediaPeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    /** Whether this period is an ad. */
    public boolean isAd() {
        return this.adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPeriodKey)) {
            return false;
        }
        MediaPeriodKey key = (MediaPeriodKey) other;
        return this.periodUid.equals(key.periodUid) && this.adGroupIndex == key.adGroupIndex
                && this.adIndexInAdGroup == key.adIndexInAdGroup
                && this.windowSequenceNumber == key.windowSequenceNumber
                && this.nextAdGroupIndex == key.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.periodUid, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex);
    }
}
