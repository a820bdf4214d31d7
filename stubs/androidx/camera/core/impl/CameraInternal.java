// Stand-in for CameraX's androidx.camera.core.impl.CameraInternal: only its State, the lifecycle states a camera goes through.
package androidx.camera.core.impl;

public interface CameraInternal {
    enum State {
        PENDING_OPEN,
        OPENING,
        OPEN,
        CONFIGURED,
        CLOSING,
        CLOSED,
        RELEASING,
        RELEASED
    }
}
