package unnamed;

import android.view.Surface;

/** Sends a video surface to the owner that draws its output there. */
public final class SurfaceListener {
    /** Draws its output to the surface it is given; null stops it. */
    public interface Owner {
        void setOutputSurface(Surface surface);
    }

    public final Owner owner;

    public SurfaceListener(Owner owner) {
        this.owner = owner;
    }
}
