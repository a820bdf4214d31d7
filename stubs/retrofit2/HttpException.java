// Stand-in for retrofit's HttpException: a call's response that was not successful, with its status code and message.
package retrofit2;

import unnamed.ApiResponse;

public class HttpException extends RuntimeException {
    public final int code;
    public final String message;
    public final transient ApiResponse<?> response;

    public HttpException(ApiResponse<?> response) {
        super("HTTP " + response.raw.code() + " " + response.raw.message());
        this.code = response.raw.code();
        this.message = response.raw.message();
        this.response = response;
    }
}
