// Stand-in for CameraX's ScreenFlashWrapper: the app's screen flash (none here) and the listener still waiting for a flash to be completed.
package unnamed;

public final class ScreenFlashWrapper {
    public final Object lock = new Object();
    public Object screenFlash;
    public Runnable pendingListener;

    /** Tells the waiting listener, if any, that the flash is done, and forgets it. */
    public void completeFlash() {
        synchronized (this.lock) {
            if (this.pendingListener != null) {
                this.pendingListener.run();
                this.pendingListener = null;
            }
        }
    }
}
