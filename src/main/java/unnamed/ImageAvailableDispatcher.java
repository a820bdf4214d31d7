/*
 * Listens for new images on an ImageReader and, while the frame source is still open, hands a
 * DispatchRunnable carrying the source and the callback to the executor.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {

    public final Executor executor;

    public final FrameSource frameSource;

    public final EventListener3 callback;

    public ImageAvailableDispatcher(FrameSource frameSource, Executor executor, EventListener3 callback) {
        this.frameSource = frameSource;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        FrameSource frameSource = this.frameSource;
        Executor executor = this.executor;
        EventListener3 callback = this.callback;
        // closed is read while holding the source's lock, so a close made under the same lock
        // cannot interleave with this check; once the source is closed, no runnable is queued.
        synchronized (frameSource.lock) {
            if (!frameSource.closed) {
                executor.execute(new DispatchRunnable(frameSource, callback, (byte) 8));
            }
        }
    }
}
