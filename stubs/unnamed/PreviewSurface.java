// Stand-in for CameraX's PreviewViewImplementation under the name the recovered code gives it: the surface a
// PreviewView shows frames on (a SurfaceView or, as TextureSurface, a TextureView). No camera fills it here.
package unnamed;

public abstract class PreviewSurface {
}
