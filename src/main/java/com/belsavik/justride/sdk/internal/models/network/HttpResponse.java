/*
 * Holds an HTTP status code and the raw body bytes.
 */
package com.belsavik.justride.sdk.internal.models.network;

/**
 * An HTTP response: its status code and raw body.
 */
public class HttpResponse {

    private final int statusCode;
    private final byte[] responseBody;

    /**
     * The body comes before the status here, unlike the order of the fields.
     */
    public HttpResponse(final byte[] responseBody, final int statusCode) {
        this.statusCode = statusCode;
        this.responseBody = responseBody;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getResponseBody() {
        return responseBody;
    }
}
