package unnamed;

import android.view.Surface;
import java.util.concurrent.Executor;

/**
 * A queue of camera frames read through a surface: the latest or the oldest frame, how many it can
 * hold and how many are still free, its size, and a listener told when a frame is ready.
 */
public interface FrameQueue {
    LocationSource getLatestFrame();

    LocationSource getFirstFrame();

    int getCapacity();

    int getRemaining();

    Surface getSurface();

    void release();

    void close();

    int getWidth();

    int getHeight();

    void addListener(EventListener3 listener, Executor executor);
}
