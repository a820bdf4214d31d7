/*
 * Value wrapper around a PrivacyRequest. Equality, hash and text form all come from that request.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {
    public final PrivacyRequest prequest;

    public ExternalPrivacyContext(PrivacyRequest privacyRequest) {
        this.prequest = privacyRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrivacyContext) {
            // Two contexts are equal when their wrapped requests are equal by equals.
            return this.prequest.equals(((ExternalPrivacyContext) ((PrivacyContext) obj)).prequest);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 only shifts the request's hash, so equal requests still give equal
        // hashes, as equals requires.
        return this.prequest.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
