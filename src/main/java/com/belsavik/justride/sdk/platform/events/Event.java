package com.belsavik.justride.sdk.platform.events;

/**
 * Something the SDK announces to the subscribers of its type.
 */
public interface Event {
}
