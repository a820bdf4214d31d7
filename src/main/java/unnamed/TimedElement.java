/*
 * Immutable pairing of a ProxyAddressHolder element with a long duration.
 */
package unnamed;

public final class TimedElement {
    public final ProxyAddressHolder element;
    public final long duration;

    public TimedElement(ProxyAddressHolder proxyAddressHolder, long j) {
        this.element = proxyAddressHolder;
        this.duration = j;
    }
}
