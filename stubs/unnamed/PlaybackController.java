// Stand-in for media3's ExoPlayerImpl as the recovered player code reads it (it also called it PlaybackControllerImpl):
// the playback info it holds, the pending updates it counts, the masking position while the timeline is empty.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackController {
    public PlaybackSnapshot playbackInfo;
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public final List sourceHolders = new ArrayList();
    public final TimelinePeriod period = new TimelinePeriod();
    public final State state = new State();

    /** What the player shows its listeners besides the playback info: the playlist's metadata. */
    public static final class State {
        public PlaylistMetadata playlistMetadata = new PlaylistMetadata();
    }

    public PlaybackController(PlaybackSnapshot playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    public MediaTimeline getTimeline() {
        return this.playbackInfo.timeline;
    }

    public int getCurrentPeriodIndex() {
        // An empty timeline has no period to look up; its index is 0.
        if (this.playbackInfo.timeline.isEmpty()) {
            return 0;
        }
        return this.playbackInfo.timeline.getIndexOfPeriod(this.playbackInfo.periodId.periodUid);
    }

    public int getCurrentWindowIndex() {
        if (this.playbackInfo.timeline.isEmpty()) {
            return this.maskingWindowIndex == -1 ? 0 : this.maskingWindowIndex;
        }
        return this.playbackInfo.timeline.getPeriodByUid(this.playbackInfo.periodId.periodUid, this.period).windowIndex;
    }

    public boolean isPlayingAd() {
        return this.playbackInfo.periodId.isAd();
    }

    public int getAdGroupIndex() {
        return isPlayingAd() ? this.playbackInfo.periodId.adGroupIndex : -1;
    }

    public int getAdIndexInAdGroup() {
        return isPlayingAd() ? this.playbackInfo.periodId.adIndexInAdGroup : -1;
    }

    /** The current position in milliseconds; the masking position while the timeline is empty. */
    public long getPositionMs() {
        if (this.playbackInfo.timeline.isEmpty()) {
            return this.maskingWindowPositionMs;
        }
        return this.playbackInfo.positionUs / 1000L;
    }

    /**
     * Takes the new playback info. The reason, discontinuity position and window index are what a
     * listener would be told; no listener is registered here.
     */
    public void updatePlaybackInfo(PlaybackSnapshot newPlaybackInfo, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingWindowIndex, boolean repeatCurrentMediaItem) {
        this.playbackInfo = newPlaybackInfo;
    }
}
