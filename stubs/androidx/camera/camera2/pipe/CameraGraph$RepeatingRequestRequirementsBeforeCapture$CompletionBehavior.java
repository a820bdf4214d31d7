// Stand-in for CameraX camera-pipe's CameraGraph.RepeatingRequestRequirementsBeforeCapture.CompletionBehavior under the
// binary name the re-homed code in `unnamed` imports it by: when a capture's repeating-request requirements count as met.
// No camera runs here.
package androidx.camera.camera2.pipe;

public enum CameraGraph$RepeatingRequestRequirementsBeforeCapture$CompletionBehavior {
    AT_CAPTURE_SUBMITTED,
    AT_CAPTURE_COMPLETED
}
