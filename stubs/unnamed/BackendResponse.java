// Stands in for Google datatransport's CCT backend HTTP response: the status code, the URL to follow on
// a redirect (null when there is none), and the wait before the next request.
package unnamed;

import java.net.URL;

public final class BackendResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public BackendResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
