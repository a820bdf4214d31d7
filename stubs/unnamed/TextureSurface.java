// Stand-in for CameraX's TextureViewImplementation: the PreviewView surface backed by a TextureView.
package unnamed;

public final class TextureSurface extends PreviewSurface {
}
