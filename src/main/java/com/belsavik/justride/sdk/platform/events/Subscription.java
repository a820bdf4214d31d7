package com.belsavik.justride.sdk.platform.events;

/**
 * A subscription to one event type; cancelling it stops further callbacks.
 */
public class Subscription {

    private final EventBus eventBus;
    private final Class<? extends Event> eventType;
    private final EventCallback callback;

    Subscription(final EventBus eventBus, final Class<? extends Event> eventType, final EventCallback callback) {
        this.eventBus = eventBus;
        this.eventType = eventType;
        this.callback = callback;
    }

    public void cancel() {
        eventBus.unsubscribe(eventType, callback);
    }
}
