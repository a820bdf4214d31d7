// Stand-in for camera2-pipe's camera controller listener under its obfuscated name a (compat). No camera runs here.
package androidx.camera.camera2.pipe.compat;

public interface a {
}
