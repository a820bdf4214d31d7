/*
 * Routes player events and control-view clicks to a PlayerControlsView.
 * onPlaybackParametersChanged refreshes only the controls whose event codes appear in the set.
 * onClick matches the clicked view by identity against the view's buttons and issues the matching
 * player command when the player reports it available. onDismiss reports an interaction when the
 * view's hideOnDismiss flag is set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PlayerControlsListener implements PlayerEventListener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final PlayerControlsView controlsView;

    public PlayerControlsListener(PlayerControlsView controlsView) {
        this.controlsView = controlsView;
    }

    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // Each check lists the event codes that affect one control; code 13 appears in every
        // check, so it alone refreshes all of them.
        if (playbackParameters.containsAny(4, 5, 13)) {
            this.controlsView.updatePlayPauseButton();
        }
        if (playbackParameters.containsAny(4, 5, 7, 13)) {
            this.controlsView.updateTimeDisplay();
        }
        if (playbackParameters.containsAny(8, 13)) {
            this.controlsView.updateRepeatButton();
        }
        if (playbackParameters.containsAny(9, 13)) {
            this.controlsView.updateShuffleButton();
        }
        if (playbackParameters.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            this.controlsView.updateNavigationButtons();
        }
        if (playbackParameters.containsAny(11, 0, 13)) {
            this.controlsView.updateSeekButtons();
        }
        if (playbackParameters.containsAny(12, 13)) {
            this.controlsView.updateSpeedButton();
        }
        if (playbackParameters.containsAny(2, 13)) {
            this.controlsView.updateVolumeButton();
        }
    }

    public final void onClick(View view) {
        PlayerControlsView playerControlsView = this.controlsView;
        ImageView imageView = playerControlsView.captionsButton;
        View view2 = playerControlsView.settingsButton;
        View view3 = playerControlsView.overflowButton;
        View view4 = playerControlsView.shareButton;
        PlayerControls playerControls = playerControlsView.playerControls;
        PlayerApi playerAdapter = playerControlsView.player;
        // With no player attached, a click does nothing, not even the interaction report.
        if (playerAdapter != null) {
            // Any click with a player reports an interaction first, before the button is
            // identified.
            playerControls.onControlsInteraction();
            PlayerControlsView playerControlsView2 = playerControlsView;
            if (playerControlsView2.nextButton == view) {
                PlayerImpl player = (PlayerImpl) playerAdapter;
                if (player.isCommandAvailable(9)) {
                    player.seekToNext();
                }
            } else if (playerControlsView2.previousButton == view) {
                PlayerImpl player2 = (PlayerImpl) playerAdapter;
                if (player2.isCommandAvailable(7)) {
                    player2.seekToPrevious();
                }
            } else if (playerControlsView2.fastForwardButton == view) {
                PlayerImpl player3 = (PlayerImpl) playerAdapter;
                // Fast forward is also skipped when the playback state is 4, not only when the
                // command is unavailable.
                if (player3.getPlaybackState() != 4 && player3.isCommandAvailable(12)) {
                    // Pending changes are committed before position and duration are read, as the
                    // other player branches do before reading state.
                    player3.commitPendingChanges();
                    long offset = player3.fastForwardIncrementMs;
                    long position = player3.getCurrentPosition() + offset;
                    long duration = player3.getDuration();
                    // Clamp to the duration when it is known, and never below zero
                    long target = Math.max(duration != -9223372036854775807L ? Math.min(position, duration) : position, 0L);
                    // For example, position 58000, increment 15000 and duration 60000 give
                    // min(73000, 60000) = 60000; the seek stays on the current media item.
                    player3.seekTo(player3.getCurrentMediaItemIndex(), false, target);
                }
            } else if (playerControlsView2.rewindButton == view) {
                PlayerImpl player4 = (PlayerImpl) playerAdapter;
                if (player4.isCommandAvailable(11)) {
                    player4.commitPendingChanges();
                    // The seek-back increment is negated so the shared clamp keeps the target at
                    // zero or above: position 4000 with increment 10000 gives -6000, which is
                    // raised to 0.
                    long offset = -(long) player4.seekBackIncrementMs;
                    long position = player4.getCurrentPosition() + offset;
                    long duration = player4.getDuration();
                    long target = Math.max(duration != -9223372036854775807L ? Math.min(position, duration) : position, 0L);
                    player4.seekTo(player4.getCurrentMediaItemIndex(), false, target);
                }
            } else if (playerControlsView2.playPauseButton == view) {
                // A player on the cast device toggles through the helper and returns. Otherwise
                // this button only ever pauses, through setPlayWhenReady(false).
                if (CharsetHolder.isCastPlayer(playerAdapter, playerControlsView2.castDevice)) {
                    CharsetHolder.toggleCast(playerAdapter);
                    return;
                }
                PlayerImpl player5 = (PlayerImpl) playerAdapter;
                if (player5.isCommandAvailable(1)) {
                    player5.setPlayWhenReady(false);
                }
            } else if (playerControlsView2.repeatButton == view) {
                PlayerImpl player6 = (PlayerImpl) playerAdapter;
                if (player6.isCommandAvailable(15)) {
                    player6.commitPendingChanges();
                    int i = player6.repeatMode;
                    // Bit 1 of repeatModeFlags allows mode 1 and bit 2 allows mode 2; mode 0 is
                    // accepted whenever it is reached.
                    int i2 = playerControlsView2.repeatModeFlags;
                    int i3 = i;
                    // Move to the next repeat mode allowed by the flags
                    for (int i4 = 1; i4 <= 2; i4++) {
                        int i5 = (i + i4) % 3;
                        if (i5 == 0) {
                            i3 = i5;
                            break;
                        }
                        if (i5 != 1) {
                            if (i5 == 2 && (i2 & 2) != 0) {
                                i3 = i5;
                                break;
                            }
                        } else if ((i2 & 1) != 0) {
                            i3 = i5;
                            break;
                        }
                    }
                    player6.setRepeatMode(i3);
                }
            } else if (playerControlsView2.shuffleButton == view) {
                PlayerImpl player7 = (PlayerImpl) playerAdapter;
                if (player7.isCommandAvailable(14)) {
                    player7.commitPendingChanges();
                    // The target is the inverse of the committed shuffle state. After a second
                    // commit, the change is applied only if the state still differs.
                    boolean z = !player7.shuffleModeEnabled;
                    ListenerSet listeners = player7.listeners;
                    player7.commitPendingChanges();
                    boolean z2 = player7.shuffleModeEnabled;
                    if (z2 != z) {
                        player7.shuffleModeEnabled = z;
                        HandlerWrapper handlerWrapper = player7.internalPlayer.handler;
                        handlerWrapper.getClass();
                        MessageWrapper obtainMessageWithTarget = HandlerWrapper.obtain();
                        // The internal player is told through a handler message carrying the new
                        // flag as 1 or 0. Listeners then receive event 9 with it, before
                        // updateAndNotify and flushEvents run.
                        obtainMessageWithTarget.message = handlerWrapper.wrapped.obtainMessage(12, z ? 1 : 0, 0);
                        obtainMessageWithTarget.sendToTarget();
                        listeners.sendEvent(9, new BooleanEvent((byte) 0, z));
                        player7.updateAndNotify();
                        listeners.flushEvents();
                    }
                }
            } else if (view4 == view) {
                // Each popup button first hides any open popups, then anchors its own popup to the
                // clicked view.
                playerControls.hidePopups();
                playerControlsView2.showPopup(playerControlsView2.shareAction, view4);
            } else if (view3 == view) {
                playerControls.hidePopups();
                playerControlsView2.showPopup(playerControlsView2.overflowAction, view3);
            } else if (view2 == view) {
                playerControls.hidePopups();
                playerControlsView2.showPopup(playerControlsView2.settingsAction, view2);
            } else if (imageView == view) {
                playerControls.hidePopups();
                playerControlsView2.showPopup(playerControlsView2.captionsAction, imageView);
            }
        }
    }

    public final void onDismiss() {
        PlayerControlsView playerControlsView = this.controlsView;
        // Dismissing a popup counts as an interaction only when hideOnDismiss is set.
        if (playerControlsView.hideOnDismiss) {
            playerControlsView.playerControls.onControlsInteraction();
        }
    }
}
