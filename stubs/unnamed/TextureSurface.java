// Stand-in for CameraX's TextureViewImplementation: the PreviewView surface backed by a TextureView.
package unnamed;

public final class TextureSurface extends PreviewSurface {
    /** The camera's request that the texture view's surface is provided to. */
    public InputSurfaceRequest surfaceRequest;
}
