package com.belsavik.justride.sdk.platform.events;

/**
 * Receives the events of the type it was subscribed to.
 */
public interface EventCallback {

    void onEvent(Event event);
}
