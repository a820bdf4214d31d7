package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tracks the camera contexts that use a session; when the last one leaves, the pending release
 * completes.
 */
public final class SessionCoordinator {
    public final Object lock = new Object();
    public final Set activeContexts = new LinkedHashSet();
    public CallbackToFutureAdapter.Completer releaseCompleter;
    public ListenableFuture releaseFuture;
}
