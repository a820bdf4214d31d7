package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The completer of a future scheduled on a handler, set once the future is attached to it and read
 * when the scheduled task runs or is cancelled.
 */
public final class FutureHolder {
    public final AtomicReference ref = new AtomicReference();
}
