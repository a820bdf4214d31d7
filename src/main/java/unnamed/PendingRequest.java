/*
 * Records a request's source, callback and creation timestamp, plus a mutable active flag that
 * starts out true.
 */
package unnamed;

public final class PendingRequest {
    public final RequestSource source;
    public final RequestCallback callback;
    public final long timestamp;
    public boolean active;

    public PendingRequest(RequestSource source, RequestCallback callback, long timestamp) {
        this.source = source;
        this.callback = callback;
        this.timestamp = timestamp;
        active = true;
    }
}
