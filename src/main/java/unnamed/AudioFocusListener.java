/*
 * Turns AudioManager focus changes into a focus state on the controller. When a player is
 * attached, it also posts a pooled message with code 33 to the player's handler. The message's
 * first argument is 1 on gain, 0 on transient loss and -1 on full loss. A full loss additionally
 * abandons focus before the state is set.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController focusController;

    public AudioFocusListener(AudioFocusController controller) {
        this.focusController = controller;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioFocusController controller = this.focusController;
        // Codes -3 (loss that permits ducking) and -2 (transient loss) share the bottom branch; -1
        // and 1 are handled inside this block.
        if (focusChange != -3 && focusChange != -2) {
            if (focusChange != -1) {
                if (focusChange != 1) {
                    // Any code other than -3, -2, -1 and 1 is only logged; neither the state nor
                    // the player is touched.
                    Helpers.logInt(focusChange, "Unknown focus change type: ");
                    return;
                }
                controller.setFocusState(2);
                androidx.media3.exoplayer.a player = controller.player;
                if (player != null) {
                    PlaybackHandler playbackHandler = player.p;
                    // The pooled wrapper carries the handler's Message (what 33, arg1 1), and
                    // sendToTarget delivers it to that handler.
                    PooledMessage pooledMessage = PlaybackHandler.obtainPooledMessage();
                    pooledMessage.androidMessage = playbackHandler.handler.obtainMessage(33, 1, 0);
                    pooledMessage.sendToTarget();
                    return;
                }
                return;
            }
            // On full loss the player is told -1 first, then focus is abandoned and the state
            // becomes 1.
            androidx.media3.exoplayer.a player = controller.player;
            if (player != null) {
                PlaybackHandler playbackHandler = player.p;
                PooledMessage pooledMessage = PlaybackHandler.obtainPooledMessage();
                pooledMessage.androidMessage = playbackHandler.handler.obtainMessage(33, -1, 0);
                pooledMessage.sendToTarget();
            }
            controller.abandonFocus();
            controller.setFocusState(1);
            return;
        }
        // Ducking (-3) only sets state 4 and sends the player nothing; transient loss (-2) sends
        // argument 0 and sets state 3.
        if (focusChange != -2) {
            controller.setFocusState(4);
            return;
        }
        androidx.media3.exoplayer.a player = controller.player;
        if (player != null) {
            PlaybackHandler playbackHandler = player.p;
            PooledMessage pooledMessage = PlaybackHandler.obtainPooledMessage();
            pooledMessage.androidMessage = playbackHandler.handler.obtainMessage(33, 0, 0);
            pooledMessage.sendToTarget();
        }
        controller.setFocusState(3);
    }
}
