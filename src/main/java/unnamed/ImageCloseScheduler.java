/*
 * Passes images to analysis one at a time under a lock, and keeps at most one newer image waiting
 * while an analysis runs. submitImage closes the image when the analyzer is inactive and starts
 * analysis when nothing is pending. Otherwise it drops an image that is no newer than the pending
 * one, or stores it as the waiting image and closes the one it replaces. closeLatest releases the
 * waiting image.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

final public class ImageCloseScheduler extends ImageAnalyzerBase {

    /**
     * Holds at most one waiting image, and replacing or clearing it always closes the previous one
     * first.
     */
    public LocationSource latestImage;
    public final Object lock = new Object();
    public PendingImage pendingCloser;
    public final Executor executor;

    public ImageCloseScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final LocationSource acquireImage(ImageQueue imageQueue) {
        return imageQueue.acquireNextImage();
    }

    @Override
    public final void submitImage(LocationSource image) {
        synchronized (lock) {
            if (active) {
                if (pendingCloser != null) {
                    // Keep only the newest image while one is still being processed.
                    if (image.getImageInfo().getTimestamp() <= pendingCloser.image.getImageInfo().getTimestamp()) {
                        image.close();
                        return;
                    }
                    if (this.latestImage != null) {
                        this.latestImage.close();
                    }
                    this.latestImage = image;
                    return;
                }

                PendingImage pending = new PendingImage(image, this);
                this.pendingCloser = pending;

                ListenableFuture future = analyze(pending);

                // Attached with a direct executor, so the listener runs on whichever thread
                // completes the analysis future.
                DispatchRunnable3 listener = new DispatchRunnable3(future, new TaggedHolder(pending, (byte)5), (byte)0);

                TaskExecutors direct = TaskExecutors.directExecutor();
                future.addListener(listener, direct);
                return;
            }
            image.close();
        }
    }

    @Override
    public final void closeLatest() {
        synchronized (this.lock) {
            if (this.latestImage != null) {
                this.latestImage.close();
                this.latestImage = null;
            }
        }
    }
}
