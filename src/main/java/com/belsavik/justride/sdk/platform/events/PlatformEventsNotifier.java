package com.belsavik.justride.sdk.platform.events;

/**
 * Hands an event to everyone subscribed to its type.
 */
public interface PlatformEventsNotifier {

    void notify(Event event);
}
