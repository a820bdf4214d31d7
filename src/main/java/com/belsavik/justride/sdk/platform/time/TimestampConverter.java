package com.belsavik.justride.sdk.platform.time;

/**
 * Formats epoch milliseconds as an ISO 8601 timestamp.
 */
public interface TimestampConverter {

    String convertTimestamp(long timestampMillis);
}
