package com.belsavik.justride.sdk.jobs.network;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the headers every request to the backend carries. Each call returns a new mutable map, as
 * the jobs add their own Authorization header to it in place.
 */
public class CommonHeadersProvider {

    private final Map<String, String> commonHeaders;

    public CommonHeadersProvider(final Map<String, String> commonHeaders) {
        this.commonHeaders = commonHeaders;
    }

    public Map<String, String> provide() {
        return new HashMap<>(commonHeaders);
    }
}
