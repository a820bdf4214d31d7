package unnamed;

import java.net.SocketAddress;
import java.util.Collections;
import java.util.List;

/**
 * A group of addresses that reach the same server; a proxied address makes a group of one.
 */
public final class ProxyAddressHolder {
    public final List addresses;

    public ProxyAddressHolder(SocketAddress address) {
        this.addresses = Collections.singletonList(address);
    }

    @Override
    public String toString() {
        return this.addresses.toString();
    }
}
