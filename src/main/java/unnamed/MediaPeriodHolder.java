/*
 * Tracks one playback position for PendingEventTracker: a window index, the window sequence number
 * of its period key, and the key itself when that key is an ad. isReusable compares an incoming
 * event time against this position and reports whether the event lies past it. resolveNextPeriod
 * remaps the window index onto a replacement timeline and reports whether the holder still maps
 * onto it. resolveNextPeriod uses the owner's shared window and period objects as scratch space.
 */
package unnamed;

public final class MediaPeriodHolder {
    public boolean finished;
    public int periodIndex;
    /**
     * Holds the key's windowSequenceNumber, not a time; -1 marks a holder built without a key.
     */
    public long eventTimeUs;
    public final PendingEventTracker owner;
    public MediaPeriodKey mediaPeriodId;
    public boolean prepared;
    public final String uid;

    public MediaPeriodHolder(PendingEventTracker owner, String uid, int nextWindowIndex, final MediaPeriodKey media_PERIOD_ID) {
        super();
        this.owner = owner;
        this.uid = uid;
        this.periodIndex = nextWindowIndex;
        long d;
        if (media_PERIOD_ID == null) {
            d = -1L;
        }
        else {
            d = media_PERIOD_ID.windowSequenceNumber;
        }
        this.eventTimeUs = d;
        if (media_PERIOD_ID != null && media_PERIOD_ID.isAd()) {
            this.mediaPeriodId = media_PERIOD_ID;
        }
    }

    public final boolean isReusable(PlaybackEventTime eventTime) {
        MediaPeriodKey mediaPeriodId = eventTime.mediaPeriodId;
        final MediaTimeline timeline = eventTime.timeline;
        // An event without a period key is judged by window alone: a different window index
        // returns true.
        if (mediaPeriodId == null) {
            if (this.periodIndex != eventTime.windowIndex) {
                return true;
            }
            return false;
        } else if (this.eventTimeUs == -1L) {
            return false;
        } else {
            // An event from a later sequence number returns true at once. An equal or earlier one
            // falls through to the ad comparison.
            if (mediaPeriodId.windowSequenceNumber <= this.eventTimeUs) {
                mediaPeriodId = this.mediaPeriodId;
                if (mediaPeriodId == null) {
                    return false;
                }
                final int currentAdGroup = mediaPeriodId.adGroupIndex;
                final MediaPeriodKey mediaPeriodId2 = eventTime.mediaPeriodId;
                final int newIndex = timeline.getIndexOfPeriod(mediaPeriodId2.periodUid);
                final int currentIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
                // Against the stored ad key, an earlier sequence or an earlier period index
                // returns false. A later period index returns true. Only the same period goes on
                // to compare ad positions.
                if (mediaPeriodId2.windowSequenceNumber >= mediaPeriodId.windowSequenceNumber) {
                    if (newIndex >= currentIndex) {
                        if (newIndex <= currentIndex) {
                            if (mediaPeriodId2.isAd()) {
                                final int adGroup = mediaPeriodId2.adGroupIndex;
                                final int adIndex = mediaPeriodId2.adIndexInAdGroup;
                                // Ad positions compare as (group, index) pairs. With the stored ad
                                // at group 1 index 0, an event ad at group 1 index 2 returns true,
                                // and an event ad at group 0 returns false.
                                if (adGroup > currentAdGroup || (adGroup == currentAdGroup && adIndex > mediaPeriodId.adIndexInAdGroup)) {
                                    return true;
                                }
                                return false;
                            }
                            else {
                                final int nextAdGroup = mediaPeriodId2.nextAdGroupIndex;
                                // A content event whose next ad group is at or before the stored
                                // ad's group returns false. A value of -1 skips this check and
                                // returns true.
                                if (nextAdGroup != -1 && nextAdGroup <= currentAdGroup) {
                                    return false;
                                }
                            }
                        }
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }

    public final boolean resolveNextPeriod(MediaTimeline oldTimeline, MediaTimeline newTimeline) {
        final int periodIndex = this.periodIndex;
        if (periodIndex < oldTimeline.getWindowCount()) {
            final PendingEventTracker owner = this.owner;
            final TimelineWindow window = owner.window;
            oldTimeline.getWindow(periodIndex, window);
            // The index is cleared first, so it stays -1 if no period of the old window survives.
            this.periodIndex = -1;
            for (int i = window.firstPeriodIndex; i <= window.lastPeriodIndex; ++i) {
                final int newIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(i));
                if (newIndex != -1) {
                    this.periodIndex = newTimeline.getPeriod(newIndex, owner.period, false).windowIndex;
                    break;
                }
            }
        }
        else if (periodIndex >= newTimeline.getWindowCount()) {
            this.periodIndex = -1;
        }
        final boolean b3 = false;
        final int periodIndex2 = this.periodIndex;
        boolean b4 = b3;
        if (periodIndex2 != -1) {
            final MediaPeriodKey mediaPeriodId = this.mediaPeriodId;
            b4 = b3;
            // Returns true only when a window was found and any stored ad key's period still
            // exists in the new timeline.
            if (mediaPeriodId == null || newTimeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1) {
                return true;
            }
        }
        return b4;
    }
}
