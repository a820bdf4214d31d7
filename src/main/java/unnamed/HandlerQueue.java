package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The handlers and inputs of a dispatcher (BackEventDispatcher). Handlers are kept newest first, so
 * the newest enabled one takes an event. activePriority is 0 when no event is in progress and -1
 * while one is; activeHandler and activeListener are the handler and the input of that event, and
 * startEvents keeps the event that started it.
 */
public final class HandlerQueue {
    public final ArrayDeque<RegisteredHandler> handlers = new ArrayDeque<>();
    public final LinkedHashMap<DispatchListener, Integer> listeners = new LinkedHashMap<>();
    public final AtomicReference<EventStart> startEvents = new AtomicReference<>();
    public int activePriority;
    public RegisteredHandler activeHandler;
    public DispatchListener activeListener;
    public boolean hasEnabledHandlers;

    /**
     * The newest enabled handler, or null when none is enabled. The handlers carry no priority of
     * their own, so every priority, -1 (any) included, finds the same one.
     */
    public RegisteredHandler findHandler(int priority) {
        Iterator<RegisteredHandler> it = this.handlers.iterator();
        while (it.hasNext()) {
            RegisteredHandler handler = it.next();
            if (handler.isEnabled()) {
                return handler;
            }
        }
        return null;
    }

    /**
     * Works out again whether an enabled handler exists, and tells every input when that changed.
     */
    public void update() {
        boolean hasEnabled = findHandler(-1) != null;
        if (hasEnabled == this.hasEnabledHandlers) {
            return;
        }
        this.hasEnabledHandlers = hasEnabled;
        for (DispatchListener listener : this.listeners.keySet()) {
            listener.onHasEnabledHandlersChanged(hasEnabled);
        }
    }

    /**
     * Adds an input of the dispatcher with its priority (-1 for none) and tells it at once whether
     * an enabled handler exists.
     */
    public void add(BackEventDispatcher dispatcher, DispatchListener listener, int priority) {
        this.listeners.put(listener, priority);
        listener.onHasEnabledHandlersChanged(this.hasEnabledHandlers);
    }
}
