package unnamed;

/**
 * Delivers events to one listener and counts those not yet delivered: a caller raises count under lock (as
 * TaggedDispatcher2's dispatch does) and then calls dispatchEvent, which delivers the event outside the lock and takes
 * it off the count.
 */
public final class PendingEventDispatcher {
  public final Object lock = new Object();
  // Events counted in but not yet delivered; guarded by lock.
  public int count;
  public final EventListener3<DispatchedEvent> listener;

  public PendingEventDispatcher(EventListener3<DispatchedEvent> listener) {
    this.listener = listener;
  }

  public void dispatchEvent(DispatchedEvent event) {
    this.listener.dispatch(event);
    synchronized (this.lock) {
      this.count--;
    }
  }
}
