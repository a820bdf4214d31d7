// Stand-in for CameraX's DualOpenGlRenderer: a GL renderer with a primary and a secondary camera texture.
package unnamed;

public final class DualGlRenderer extends GlRenderer {
    public int primaryTextureId;
    public int secondaryTextureId;

    /** Initialises the renderer on the calling thread with its two texture ids. */
    public void init(int primaryTextureId, int secondaryTextureId) {
        init(primaryTextureId);
        this.primaryTextureId = primaryTextureId;
        this.secondaryTextureId = secondaryTextureId;
    }
}
