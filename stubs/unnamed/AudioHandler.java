// Stand-in for media3's AudioRendererEventListener.EventDispatcher under the name the re-homed player code in `unnamed` gives it: the handler that audio events are posted on and the listener they go to.
package unnamed;

import android.os.Handler;

public final class AudioHandler {
    public final Handler handler;
    public final Listener listener;

    public AudioHandler(Handler handler, Listener listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }

    /** AudioRendererEventListener: told of the audio sink's errors. */
    public interface Listener {
        void onAudioSinkError(Exception exc);
    }
}
