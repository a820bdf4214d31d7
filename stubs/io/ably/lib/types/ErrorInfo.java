// Stand-in for Ably's error description (io.ably.lib.types.ErrorInfo): a message with its codes.
package io.ably.lib.types;

public class ErrorInfo {
    public String message;
    public int statusCode;
    public int code;

    public ErrorInfo(String message, int statusCode, int code) {
        this.message = message;
        this.statusCode = statusCode;
        this.code = code;
    }
}
