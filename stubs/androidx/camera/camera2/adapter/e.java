// Stand-in for a CameraX camera2 session config adapter under its obfuscated name e, which the
// re-homed CameraX code in `unnamed` only keeps in a camera config. No camera runs here.
package androidx.camera.camera2.adapter;

public class e {
}
