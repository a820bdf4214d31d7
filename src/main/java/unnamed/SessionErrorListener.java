/*
 * Callback that receives a camera session together with the session error it reported.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig;

public interface SessionErrorListener {
    void onSessionError(CameraSession session, SessionConfig.SessionError sessionError);
}
