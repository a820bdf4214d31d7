// Stand-in for CameraX's surface processor (the owner of the surfaces a camera effect renders to) under the name the
// recovered camera code gives it. No camera or GL renderer runs here: it only counts the surfaces still open.
package unnamed;

public class SurfaceOwner {
    /** Surfaces handed out and not yet released. */
    public int openSurfaceCount;

    /** Frees the renderer once no surface is open; the stand-in holds no renderer, so there is nothing to free. */
    public void releaseIfIdle() {
    }
}
