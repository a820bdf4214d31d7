/*
 * Lists the endpoints for SVA requests, each pairing a relative path with the HTTP method to use;
 * only the balance lookup is defined.
 */
package com.belsavik.justride.sdk.jobs.network.sva;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;

public enum ABTEndpoint {

    SVA_BALANCE("balance", HttpMethod.GET);

    private final String path;
    private final HttpMethod httpMethod;

    ABTEndpoint(String path, HttpMethod httpMethod) {
        this.path = path;
        this.httpMethod = httpMethod;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public String getPath() {
        return path;
    }
}
