// Stand-in for CameraX's ZslRingBuffer under the name the re-homed camera code in `unnamed` gives it: frames newest first, guarded by its lock.
package unnamed;

import java.util.ArrayDeque;

public final class ZslRingBuffer {
    public final Object lock = new Object();
    /** Newest frame first (callers add with addFirst). */
    public final ArrayDeque<Object> frames = new ArrayDeque<>();

    /** Takes out the oldest frame, or null when there is none. */
    public Object pollOldest() {
        synchronized (this.lock) {
            return this.frames.pollLast();
        }
    }
}
