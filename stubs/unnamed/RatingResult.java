// Stands in for the Intercom SDK's answer to a conversation rating request: whether it succeeded. There is no
// Intercom service here, so no request is ever answered.
package unnamed;

public final class RatingResult {
    public final boolean successful;

    public RatingResult(boolean successful) {
        this.successful = successful;
    }
}
