package com.belsavik.justride.sdk.platform.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes a timestamp as an ISO 8601 date and time in UTC with milliseconds, such as
 * 2024-05-01T09:30:00.000Z.
 */
public class AndroidTimestampConverter implements TimestampConverter {

    @Override
    public String convertTimestamp(final long timestampMillis) {
        // SimpleDateFormat is not thread-safe, so each call makes its own.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timestampMillis));
    }
}
