// Stand-in for CameraX camera2-pipe's core class c (minified), which the camera pipe holds beside its config; no member of it is called.
package androidx.camera.camera2.pipe.core;

public final class c {
}
