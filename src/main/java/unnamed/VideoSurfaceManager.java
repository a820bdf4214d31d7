package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The surface a video is drawn to, with the texture behind it and the listeners whose output goes
 * to it; both are null until created and after release.
 */
public final class VideoSurfaceManager {
    public static final int FLAGS = 0;
    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
