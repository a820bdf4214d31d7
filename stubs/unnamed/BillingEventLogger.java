// Stands in for the Play Billing library's internal billing logger: it holds the transport it was given (or is
// marked failed when setting one up failed) and sends nothing, as billing here is a plain stand-in with no hosted
// logging.
package unnamed;

public final class BillingEventLogger {
    public final byte kind;
    public Object transport;
    public boolean failed;

    public BillingEventLogger(byte kind) {
        this.kind = kind;
    }

    /** Nothing is sent: there is no logging service behind billing here. */
    public void send(Object log) {
    }
}
