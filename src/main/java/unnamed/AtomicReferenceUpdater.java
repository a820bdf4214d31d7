/*
 * Lock-based compare-and-set for the listeners, value and waiters fields of a FutureState, plus
 * unlocked writes to a WaiterNode's next and thread fields. Each compare-and-set locks the
 * FutureState instance itself, so the three fields share one monitor. A check and its write
 * therefore cannot interleave with another of these calls on the same instance. Matching uses
 * reference identity, not equals.
 */
package unnamed;

/**
 * Base class for updaters of the listener, value and waiter fields of a FutureState.
 * This default implementation guards each compare-and-set with the instance's monitor.
 */
public abstract class AtomicReferenceUpdater {
    public boolean compareAndSetListeners(final FutureState instance, final ListenerNode expected, final ListenerNode update) {
        synchronized (instance) {
            // Identity test: an equal but distinct object counts as a mismatch and returns false
            // without writing.
            if (instance.listeners != expected) {
                return false;
            }
            instance.listeners = update;
            return true;
        }
    }

    public boolean compareAndSetValue(final FutureState instance, final Object expected, final Object update) {
        synchronized (instance) {
            if (instance.value != expected) {
                return false;
            }
            instance.value = update;
            return true;
        }
    }

    public boolean compareAndSetWaiters(final FutureState instance, final WaiterNode expected, final WaiterNode update) {
        synchronized (instance) {
            if (instance.waiters != expected) {
                return false;
            }
            instance.waiters = update;
            return true;
        }
    }

    /**
     * Unlike the compare-and-set methods, this write and setThread take no lock.
     */
    public void setNext(final WaiterNode waiter, final WaiterNode newNext) {
        waiter.next = newNext;
    }

    public void setThread(final WaiterNode waiter, final Thread newThread) {
        waiter.thread = newThread;
    }
}
