package unnamed;

import java.util.List;

public final class CameraPresenceTask implements Runnable
{
    public final byte mode;
    public final CameraPresenceProvider provider;
    public final List ids;
    public final int retryCount;
    
    public CameraPresenceTask(final CameraPresenceProvider provider, final List ids, final int retryCount, final byte mode) {
        this.mode = mode;
        this.provider = provider;
        this.ids = ids;
        this.retryCount = retryCount;
    }
    
    /**
     * A check queued after an update error (ChangeDispatcher kind 0): one check of the cameras the
     * provider last saw, with no retry after it. Inferred from the error site, which gives only the
     * provider.
     */
    public CameraPresenceTask(final CameraPresenceProvider provider, final byte mode) {
        this(provider, provider.cameraIds, 1, mode);
    }

    @Override
    public final void run() {
        final byte mode = this.mode;
        final CameraPresenceProvider provider = this.provider;
        final List ids = this.ids;
        final int retryCount = this.retryCount;
        // Mode 0 performs the check; any other mode first moves onto the provider's executor.
        switch (mode) {
            case 0: {
                // Acts only while the provider runs and its camera ids still equal the captured
                // list. A stale task returns without effect.
                if (provider.running.get() && bm5.m(provider.cameraIds, ids)) {
                    Logger2.log(3, "CameraPresencePrvdr");
                    final androidx.camera.camera2.adapter.d cameraAdapter = provider.cameraAdapter;
                    if (cameraAdapter != null) {
                        cameraAdapter.a();
                    }
                    // Each pass lowers the retry count by one.
                    provider.retry(retryCount - 1, ids);
                }
                return;
            }
            default: {
                // Reposts the check on the provider's executor
                provider.executor.execute(new CameraPresenceTask(provider, ids, retryCount, (byte)0));
                return;
            }
        }
    }
}
