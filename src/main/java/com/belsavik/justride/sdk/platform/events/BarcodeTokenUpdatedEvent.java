package com.belsavik.justride.sdk.platform.events;

/**
 * Announced when the account's barcode token was renewed.
 */
public class BarcodeTokenUpdatedEvent implements Event {
}
