package unnamed;

/** Told when a preview surface has been released. */
public interface SurfaceReleaseListener {
    void onSurfaceReleased();
}
