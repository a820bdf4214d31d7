package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The count of threads a NamedThreadFactory has made, shared by the factories given the same
 * counter and raised atomically through counterUpdater.
 */
public final class ThreadCounter {
    public static final AtomicIntegerFieldUpdater<ThreadCounter> counterUpdater =
            AtomicIntegerFieldUpdater.newUpdater(ThreadCounter.class, "count");

    public volatile int count;
}
