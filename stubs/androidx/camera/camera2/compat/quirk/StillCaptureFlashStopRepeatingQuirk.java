// Stand-in for CameraX camera2's StillCaptureFlashStopRepeatingQuirk (devices that must stop the repeating request for a flash still capture); looked up by class in the device's quirks.
package androidx.camera.camera2.compat.quirk;

public class StillCaptureFlashStopRepeatingQuirk implements unnamed.TypedItem {
}
