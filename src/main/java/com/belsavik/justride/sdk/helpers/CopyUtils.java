package com.belsavik.justride.sdk.helpers;

import java.util.Date;

/**
 * Copies of mutable values, so models never hand out their own instances.
 */
public final class CopyUtils {

    private CopyUtils() {
    }

    public static Date copyOf(final Date date) {
        return new Date(date.getTime());
    }

    public static Date nullableCopyOf(final Date date) {
        return date == null ? null : copyOf(date);
    }
}
