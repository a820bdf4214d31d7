// Stand-in for media3's DrmSession: its exception, the error of a session that failed, and its release.
package androidx.media3.exoplayer.drm;

import java.io.IOException;

public interface DrmSession {
    /** Drops one reference to the session, telling the dispatcher's listeners. */
    void release(DrmSessionEventListener.EventDispatcher eventDispatcher);

    class DrmSessionException extends IOException {
        public final int errorCode;

        public DrmSessionException(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }
}
