/*
 * Runnable that, each time it runs, sends a new SurfaceResult for the captured Surface to a
 * Consumer4. Kind 0 sends code 2, kind 1 sends code 3, and any other kind sends code 4.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceEventRunnable implements Runnable {
    public final byte kind;
    public final Consumer4 consumer;
    public final Surface surface;

    public SurfaceEventRunnable(Consumer4 consumer4, Surface surface, byte kind) {
        this.kind = kind;
        this.consumer = consumer4;
        this.surface = surface;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Surface surface = this.surface;
        Consumer4 consumer = this.consumer;
        switch (b) {
            case 0: {
                consumer.accept(new SurfaceResult(2, surface));
                break;
            }
            case 1: {
                consumer.accept(new SurfaceResult(3, surface));
                break;
            }
            default: {
                consumer.accept(new SurfaceResult(4, surface));
                break;
            }
        }
    }
}
