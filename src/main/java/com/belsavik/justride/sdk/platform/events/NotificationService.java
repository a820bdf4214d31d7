package com.belsavik.justride.sdk.platform.events;

/**
 * Lets the app subscribe to the SDK's events.
 */
public class NotificationService {

    private final EventBus eventBus;

    public NotificationService(final EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public Subscription subscribe(final Class<? extends Event> eventType, final EventCallback callback) {
        return eventBus.subscribe(eventType, callback);
    }
}
