/*
 * Forwards session errors to a delegate until close() is called, and drops them afterwards. The
 * AtomicBoolean lets a close made on one thread be seen by callbacks running on another.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig$SessionError;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedSessionCallback implements SessionErrorListener {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final SessionErrorListener delegate;

    public GuardedSessionCallback(SessionErrorListener sessionErrorListener) {
        this.delegate = sessionErrorListener;
    }

    @Override
    public final void onSessionError(CameraSession cameraSession, SessionConfig$SessionError sessionConfig$SessionError) {
        if (!this.closed.get()) {
            this.delegate.onSessionError(cameraSession, sessionConfig$SessionError);
        }
    }

    /**
     * Closing is one-way; nothing resets the flag.
     */
    public final void close() {
        this.closed.set(true);
    }
}
