/*
 * Posts a DispatchRunnable carrying requestId to an event dispatcher's handler when it is invoked
 * with a holder that is still its config's current one. It forwards failures with the same
 * requestId to TransitLib.onFirebaseSignInFailure.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.tasks.OnFailureListener;
import com.calvalio.droid.shared.data.TransitLib;

public final class DeferredPostListener implements OnApplyWindowInsetsListener, OnFailureListener {
    public final long requestId;

    public DeferredPostListener(long requestId) {
        this.requestId = requestId;
    }

    @Override
    public void invoke(Object value) {
        ConfigHolder holder = (ConfigHolder) value;
        Config config = holder.config;
        // Only the holder that is still current may post
        if (holder == config.current) {
            TaggedHolder2 listener = config.listener;
            // Each step stops quietly on null: with no listener or no handler, nothing is posted.
            if (listener != null) {
                EventDispatcher dispatcher = ((MediaRenderer) listener.value).eventDispatcher;
                Handler handler = dispatcher.handler;
                if (handler != null) {
                    // Posting defers the dispatch to the handler's thread instead of running it
                    // inside invoke.
                    handler.post(new DispatchRunnable(dispatcher, this.requestId));
                }
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        TransitLib.onFirebaseSignInFailure(requestId, e);
    }
}
