// Stand-in for CameraX's DualOpenGlRenderer: a GL renderer with a primary and a secondary camera texture.
package unnamed;

public final class DualGlRenderer extends GlRenderer {
    public int primaryTextureId;
    public int secondaryTextureId;
}
