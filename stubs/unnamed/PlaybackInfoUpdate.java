// Stand-in for media3's ExoPlayerImplInternal.PlaybackInfoUpdate: the playback state the playback thread hands to the
// player, with how many pending operations it acknowledges and whether the position jumped (and why).
package unnamed;

public final class PlaybackInfoUpdate {
    public PlaybackSnapshot playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;

    public PlaybackInfoUpdate(PlaybackSnapshot playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
