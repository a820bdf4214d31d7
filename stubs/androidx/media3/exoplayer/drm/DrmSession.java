// Stand-in for media3's DrmSession: only its exception, the error of a session that failed.
package androidx.media3.exoplayer.drm;

import java.io.IOException;

public interface DrmSession {
    class DrmSessionException extends IOException {
        public final int errorCode;

        public DrmSessionException(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }
}
