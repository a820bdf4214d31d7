package com.belsavik.justride.sdk.jobs.network.forc;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;

/**
 * The purchase endpoints of the payment service: each one's relative path and the HTTP method used
 * to call it. The brand id is appended to the path by the caller.
 */
public enum FOrcEndpoint {

    PURCHASE_V1("v1/purchase", HttpMethod.POST),
    PURCHASE_V2("v2/purchase", HttpMethod.POST);

    private final String path;
    private final HttpMethod httpMethod;

    FOrcEndpoint(String path, HttpMethod httpMethod) {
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
