// Stands in for Google datatransport's CCT log response: how long to wait before the next request, in milliseconds.
package unnamed;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
