/*
 * Keeps handlers and listeners in insertion-ordered sets and passes each new one to a shared
 * HandlerQueue. The queue also holds the active handler, priority and listener. The sets reject
 * duplicates, so adding the same object twice reaches the queue only once. dispatchEvent makes the
 * handler the queue finds for priority -1 active, records the listener and hands that handler the
 * event.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class BackEventDispatcher {
  // A queue of the handlers added to the dispatcher.
  public final HandlerQueue handlerQueue;

  public final LinkedHashSet handlers;

  public final LinkedHashSet listeners;

  public final TaggedDispatcher2 owner;
  public boolean dispatching;

  public BackEventDispatcher(TaggedDispatcher2 owner) {
    this.owner = owner;
    this.dispatching = true;
    this.handlerQueue = new HandlerQueue();
    new LinkedHashSet<>();
    this.handlers = new LinkedHashSet<>();
    this.listeners = new LinkedHashSet<>();
  }

  public final void dispatchEvent(DispatchListener eventListener, DispatchEvent event) {
    if (this.dispatching) {
      HandlerQueue handlerQueue = this.handlerQueue;
      // Runs only while the queue's active priority is 0. Setting it to -1 below turns later calls
      // into no-ops until the priority is 0 again.
      if (handlerQueue.activePriority == 0) {
        RegisteredHandler next = handlerQueue.findHandler(-1);
        handlerQueue.activeHandler = next;
        handlerQueue.activePriority = -1;
        handlerQueue.activeListener = eventListener;
        if (event != null) {
          if (next != null) {
            next.onEvent(event);
          }
          // compareAndSet from null keeps only the first start event; later events leave it in
          // place while it is non-null.
          handlerQueue.startEvents.compareAndSet(null, new EventStart(event));
        }
      }
    }
  }

  public static void registerHandler(BackEventDispatcher dispatcher, RegisteredHandler handler) {
    boolean added = dispatcher.handlers.add(handler);
    if (added) {
      HandlerQueue handlerQueue = dispatcher.handlerQueue;
      // A handler may be linked to only one dispatcher. An unlinked handler goes to the front of
      // the queue and points back here, and then the queue is updated. A handler that is already
      // linked is reported through StateErrors.fail.
      if (handler.dispatcher == null) {
        handlerQueue.handlers.addFirst(handler);
        handler.dispatcher = dispatcher;
        handlerQueue.update();
        return;
      }
      StateErrors.fail(handler, "Handler '", "' is already registered with a dispatcher");
    }
  }

  public final void addListener(DispatchListener listener) {
    boolean added = this.listeners.add(listener);
    if (added) {
      this.handlerQueue.add(this, listener, -1);
    }
  }

  public final void addPrioritizedHandler(PriorityHandler handler, int priority) {
    // Only priorities 0 and 1 are accepted. Any other, such as 2, is logged as unsupported and the
    // handler is not added. addListener passes -1 instead.
    if (priority != 1 && priority != 0) {
      ProtoLog.error(StringJoin.concat(priority, "Unsupported priority value: "));
      return;
    }
    boolean added = this.listeners.add(handler);
    if (added) {
      this.handlerQueue.add(this, handler, priority);
    }
  }
}
