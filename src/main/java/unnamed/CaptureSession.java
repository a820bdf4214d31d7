/*
 * Keeps a queue of pending capture requests and a list of listeners for an image reader. The
 * constructor, close and processNext each check that they run on the main thread. processNext
 * starts the next queued request only while the reader's buffer has a free image slot, and
 * scheduleTask posts a DispatchRunnable for this session onto the main-thread executor.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public final class CaptureSession implements ImageListener {
    public final ArrayList listeners;
    /**
     * processNext does nothing while this is true.
     */
    public boolean closed = false;
    /**
     * Must be set before processNext is called on an open session, since processNext null-checks
     * it with getClass.
     */
    public CallbackHolder2 imageReader;
    /**
     * Requests waiting to start, taken oldest first by poll in processNext.
     */
    public final ArrayDeque pendingRequests = new ArrayDeque();

    public CaptureSession(CaptureControl control) {
        ComposeInteropUtils.checkMainThread();
        this.listeners = new ArrayList();
    }

    public final void close() {
        ComposeInteropUtils.checkMainThread();
        ImageCaptureException exception = new ImageCaptureException(3, "Camera is closed.", null);
        ArrayDeque arrayDeque = this.pendingRequests;
        Iterator iterator2 = arrayDeque.iterator();
        while (iterator2.hasNext()) {
            throw Helpers.castFailure(iterator2);
        }
        arrayDeque.clear();
        Iterator iterator = new ArrayList(this.listeners).iterator();
        while (iterator.hasNext()) {
            BoolHashing.rejectCast(iterator.next());
            throw null;
        }
    }

    public final void processNext() {
        ComposeInteropUtils.checkMainThread();
        if (!this.closed) {
            CallbackHolder2 imageReaderProxy = this.imageReader;
            imageReaderProxy.getClass();
            ComposeInteropUtils.checkMainThread();
            // The proxy wraps another holder whose target is the ImageReaderBuffer; checkState
            // fails when that target has not been set.
            CallbackHolder2 imageReaderProxy2 = (CallbackHolder2) imageReaderProxy.delegate;
            ComposeInteropUtils.checkMainThread();
            ViewFinder.checkState((ImageReaderBuffer) imageReaderProxy2.target != null, "The ImageReader is not initialized.");

            ImageReaderBuffer readerBuffer = (ImageReaderBuffer) imageReaderProxy2.target;
            int available;
            // Capacity minus acquired images is read under the buffer's lock, so it is consistent
            // with other threads acquiring or releasing, e.g. capacity 4 with 4 acquired gives 0
            // and no request starts.
            synchronized (readerBuffer.lock) {
                available = readerBuffer.source.capacity() - readerBuffer.acquiredCount;
            }

            // Only start the next request while the reader still has room for an image
            if (available != 0 && pendingRequests.poll() != null) {
                CaptureRequests.start();
            }
        }
    }

    @Override
    public final void scheduleTask(CapturedImage image) {
        // The work is posted to the main-thread executor rather than run on the calling thread.
        ScheduledExecutorService e = RuntimeUtils.mainThreadExecutor();
        DispatchRunnable runnable = new DispatchRunnable(this, (byte) 3);
        ((MainThreadExecutor) e).execute(runnable);
    }
}
