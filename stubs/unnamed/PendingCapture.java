// Stand-in for a CameraX camera2 pending capture (the capture a session waits on) under the name the
// re-homed code in `unnamed` gives it: only its identity is read.
package unnamed;

public final class PendingCapture {
}
