/*
 * Checked exception carrying an HTTP status code with an optional message and cause; the shorter
 * constructors pass null for whichever is missing.
 */
package com.calvalio.droid.shared.data;

public class HttpException extends Exception {
    private int statusCode;

    public HttpException(int statusCode) {
        this(statusCode,  null, null);
    }

    public HttpException(int statusCode, String message) {
        this(statusCode, message, null);
    }

    public HttpException(int statusCode, String message, Throwable cause) {
        super(message, cause);

        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
