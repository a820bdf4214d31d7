// Stand-in for CameraX camera2's ExtraCroppingQuirk (devices whose camera crops more than asked for a
// given size); looked up by class in the device's quirks.
package androidx.camera.camera2.compat.quirk;

public class ExtraCroppingQuirk {
}
