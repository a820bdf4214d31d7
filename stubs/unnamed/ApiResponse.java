// Stand-in for retrofit's Response under the name the recovered code uses: a call's raw okhttp response and its
// converted body (null when the response was not successful).
package unnamed;

public final class ApiResponse<T> {
    public final okhttp3.Response raw;
    public final T body;

    public ApiResponse(okhttp3.Response raw, T body) {
        this.raw = raw;
        this.body = body;
    }
}
