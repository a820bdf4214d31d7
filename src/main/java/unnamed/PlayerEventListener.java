/*
 * Listener for player state changes in which every callback has an empty default body, so an
 * implementer overrides only the events it needs. The callbacks cover playback and loading state,
 * repeat and shuffle modes, errors, media item transitions, position jumps, video and surface
 * sizes, volume, cues, metadata and track selection.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;

import java.util.List;
import android.media.PlaybackParams;

public interface PlayerEventListener {
    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onEventFlagChanged(int flag, boolean enabled) {
    }

    /**
     * Receives android.media.PlaybackParams, not a track list.
     */
    default void onTracksChanged(PlaybackParams params) {
    }

    default void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    /**
     * onPlayerErrorChanged and onPlayerError both take a PlaybackException; each one must be
     * overridden separately.
     */
    default void onPlayerErrorChanged(PlaybackException error) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onCuesChanged(CueGroup cueGroup) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    default void onPlaybackSuppressionChanged(int reason) {
    }

    default void onDeviceVolumeChanged(int volume) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    /**
     * Receives the reason code together with the positions before and after the jump.
     */
    default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    default void onAudioSessionChanged(int audioSessionId) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onSkipSilenceChanged(boolean skipSilenceEnabled) {
    }

    /**
     * cues is a raw List with no fixed element type.
     */
    default void onCuesListChanged(List cues) {
    }

    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    default void onVideoSizeChanged(int width, int height) {
    }

    default void onSurfaceSizeChanged(SurfaceSize size) {
    }

    default void onShuffleModeChanged(boolean shuffleModeEnabled) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    /**
     * Carries a muted flag as well as the volume, unlike onDeviceVolumeChanged.
     */
    default void onDeviceVolumeFlagChanged(int volume, boolean muted) {
    }

    default void onAudioAttributesChanged(SortedItemList attributes) {
    }

    default void onVideoSizeMismatch(VideoSizeInfo info) {
    }

    default void onPlaylistMetadataChanged(PlaylistMetadata metadata) {
    }
}
