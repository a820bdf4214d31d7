package com.belsavik.justride.sdk.state;

import com.belsavik.justride.sdk.internal.models.storedvalue.PendingAutoload;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the autoloads waiting on a top-up payment in this session, by the payment's id.
 */
public class PendingAutoloadCache {

    private final Map<String, PendingAutoload> pendingAutoloads = new HashMap<>();

    public synchronized PendingAutoload getPendingAutoload(final String paymentId) {
        return pendingAutoloads.get(paymentId);
    }

    public synchronized void removePendingAutoload(final String paymentId) {
        pendingAutoloads.remove(paymentId);
    }
}
