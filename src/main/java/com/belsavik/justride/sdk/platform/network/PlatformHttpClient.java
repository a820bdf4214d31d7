package com.belsavik.justride.sdk.platform.network;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.network.HttpResponseListener;

import java.util.Map;
import java.util.Set;

/**
 * Makes the SDK's HTTP requests; the answer goes to the listener.
 */
public interface PlatformHttpClient {

    void request(String url,
                 HttpMethod httpMethod,
                 Map<String, Set<String>> parameters,
                 Map<String, String> headers,
                 byte[] body,
                 HttpResponseListener httpResponseListener);
}
