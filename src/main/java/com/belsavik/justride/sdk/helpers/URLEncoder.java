/*
 * Wraps the JDK form encoder with the charset fixed to UTF-8, so a space becomes '+'.
 */
package com.belsavik.justride.sdk.helpers;

import java.io.UnsupportedEncodingException;

/**
 * Encodes form values (application/x-www-form-urlencoded) as UTF-8.
 */
public final class URLEncoder {

    private URLEncoder() {
    }

    public static String encode(final String value) {
        try {
            return java.net.URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so the checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
