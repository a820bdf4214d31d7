// Stand-in for the CameraX frame scheduling setting that the recovered camera surface takes as its config. No camera
// runs here.
package unnamed;

public interface CameraConfig {
}
