// Stand-in for camera-pipe's session as CameraX's shutdown (DispatchRunnable kind 27) closes it: under its lock, whether
// it is closed, and the component whose lifetime controller is shut down on closing.
package unnamed;

public final class PipeSession {
    public final Object lock = new Object();
    public boolean closed;
    public final PipeComponent component;

    public PipeSession(PipeComponent component) {
        this.component = component;
    }
}
