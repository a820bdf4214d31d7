/*
 * Dispatches events by their exact class. subscribe appends a callback to the list for a type,
 * creating the list on first use, and returns a Subscription. unsubscribe removes one callback
 * from that list. notify copies the list under the lock, then calls each callback outside it on
 * the calling thread.
 */
package com.belsavik.justride.sdk.platform.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the callbacks per event type and calls them, on the notifying thread, when an event of
 * that type is notified.
 */
public class EventBus implements PlatformEventsNotifier {

    private final Map<Class<? extends Event>, List<EventCallback>> callbacks = new HashMap<>();

    public synchronized Subscription subscribe(final Class<? extends Event> eventType, final EventCallback callback) {
        List<EventCallback> list = callbacks.get(eventType);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(eventType, list);
        }
        // The same callback subscribed twice is called twice per event, and one unsubscribe
        // removes only one of the two entries.
        list.add(callback);
        return new Subscription(this, eventType, callback);
    }

    synchronized void unsubscribe(final Class<? extends Event> eventType, final EventCallback callback) {
        final List<EventCallback> list = callbacks.get(eventType);
        if (list != null) {
            list.remove(callback);
        }
    }

    @Override
    public void notify(final Event event) {
        final List<EventCallback> targets;
        synchronized (this) {
            // The lookup uses event.getClass() exactly, so callbacks subscribed to a supertype or
            // to Event itself receive nothing.
            final List<EventCallback> list = callbacks.get(event.getClass());
            // The copy lets callbacks subscribe or unsubscribe while an event is being sent
            // without a ConcurrentModificationException, and keeps the lock free while callbacks
            // run.
            targets = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        for (final EventCallback callback : targets) {
            callback.onEvent(event);
        }
    }
}
