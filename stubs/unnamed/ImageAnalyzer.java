// Stand-in for CameraX's ImageAnalysis.Analyzer under the name the recovered camera surface gives it: what a camera
// hands its frames to. No camera runs here, so no frame arrives.
package unnamed;

public interface ImageAnalyzer {
}
