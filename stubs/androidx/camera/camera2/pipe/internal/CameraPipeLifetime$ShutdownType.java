// Stand-in for CameraX camera-pipe's CameraPipeLifetime.ShutdownType (by its binary name): the stage
// of the pipe's shutdown a cleanup action belongs to.
package androidx.camera.camera2.pipe.internal;

public enum CameraPipeLifetime$ShutdownType {
    THREAD
}
