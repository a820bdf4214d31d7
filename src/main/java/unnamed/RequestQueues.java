package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * A camera controller's queues: the listeners waiting to be told of its state (listenerQueue) and
 * the events not yet handled (eventQueue), each in arrival order.
 */
public final class RequestQueues {
    /** Listeners in the order they were added. */
    public static final class ListenerQueue {
        public final List<Object> listeners = new ArrayList<>();

        public void enqueue(Object listener) {
            this.listeners.add(listener);
        }
    }

    public final ListenerQueue listenerQueue = new ListenerQueue();
    public final ArrayDeque<Object> eventQueue = new ArrayDeque<>();
}
