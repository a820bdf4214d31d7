package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * The noisy-audio manager's receiver (SwitchableHolder kind 0): on ACTION_AUDIO_BECOMING_NOISY it posts to its
 * event handler, and the listener is told there while the manager is still registered (active).
 */
public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final SwitchableHolder manager;
    public final HandlerWrapper eventHandler;
    public final NoisyAudioListener listener;

    public NoisyAudioReceiver(SwitchableHolder manager, HandlerWrapper eventHandler, NoisyAudioListener listener) {
        this.manager = manager;
        this.eventHandler = eventHandler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            eventHandler.post(this::callListenerIfRegistered);
        }
    }

    private void callListenerIfRegistered() {
        if (manager.active) {
            listener.onAudioBecomingNoisy();
        }
    }
}
