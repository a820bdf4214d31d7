// Stands in for Google datatransport's CCT backend HTTP request: the URL to post to (context), the log request
// to send (state) and the API key, if any (extra).
package unnamed;

public final class UploadRequest {
    public final Object context;
    public final Object state;
    public final Object extra;

    public UploadRequest(Object context, Object state, Object extra) {
        this.context = context;
        this.state = state;
        this.extra = extra;
    }
}
