/*
 * Indexes lifecycle callback methods by event and calls them on an observer through reflection.
 * The constructor inverts a method-to-event map into event-to-method lists, and invokeCallbacks
 * runs one such list for a given owner, event and target.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LifecycleCallbackRegistry {
    public final HashMap handlerToEvent;
    public final HashMap eventToHandlers;

    public LifecycleCallbackRegistry(final HashMap<MethodKey, Lifecycle.Event> handlerToEvent) {
        this.handlerToEvent = handlerToEvent;
        this.eventToHandlers = new HashMap();
        // Each method key lands in the list for its event; the order within a list follows the
        // HashMap's iteration order and is not otherwise defined.
        for (final Map.Entry<MethodKey, Lifecycle.Event> entry : handlerToEvent.entrySet()) {
            final Lifecycle.Event event = entry.getValue();
            List value = (List) this.eventToHandlers.get(event);
            if (value == null) {
                value = new ArrayList();
                this.eventToHandlers.put(event, value);
            }
            value.add(entry.getKey());
        }
    }

    public static void invokeCallbacks(final List list, final LifecycleOwner owner, final Lifecycle.Event event,
            final ObserverTarget target) {
        // A null list, as for an event with no methods, calls nothing.
        if (list != null) {
            // Runs from the last key to the first.
            for (int i = list.size() - 1; i >= 0; --i) {
                final MethodKey methodKey = (MethodKey) list.get(i);
                final Method method = methodKey.method;
                try {
                    // index gives the number of arguments: 2 passes owner and event, 1 passes
                    // owner, and 0 passes nothing; any other value skips the method.
                    switch (methodKey.index) {
                        case 2:
                            method.invoke(target, owner, event);
                            continue;
                        case 1:
                            method.invoke(target, owner);
                            continue;
                        case 0:
                            method.invoke(target);
                            continue;
                    }
                } catch (final InvocationTargetException ex) {
                    // The first callback that throws is rethrown with its cause, and the remaining
                    // callbacks are not called.
                    throw new RuntimeException("Failed to call observer method", ex.getCause());
                } catch (final IllegalAccessException ex2) {
                    // An access failure is handed to ImageLoadSupport.throwRuntime, and the
                    // remaining methods are not called.
                    ImageLoadSupport.throwRuntime(ex2);
                    return;
                }
            }
        }
    }
}
