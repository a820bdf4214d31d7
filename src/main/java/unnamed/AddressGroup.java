/*
 * Wraps a ProxyAddressHolder's address list as a value with order-insensitive equality. The
 * constructor picks a storage collection and precomputes a hash. equals and hashCode rely only on
 * that collection and that hash.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class AddressGroup {
    public final Collection addresses;
    public final int hash;

    public AddressGroup(ProxyAddressHolder eag) {
        TransitUiUtils.checkNotNullMessage(eag, "eag");
        List list = eag.addresses;
        // Lists of ten or more are copied into a HashSet, so the containsAll in equals does hash
        // lookups instead of scanning a list for each element.
        if (list.size() < 10) {
            this.addresses = list;
        } else {
            this.addresses = new HashSet(list);
        }
        int i = 0;
        // Summing element hashes makes the result independent of order, e.g. [a, b] and [b, a] get
        // the same hash.
        for (SocketAddress address : (List<SocketAddress>) list) {
            i += address.hashCode();
        }
        this.hash = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressGroup)) {
            return false;
        }
        AddressGroup addressGroup = (AddressGroup) obj;
        Collection collection = addressGroup.addresses;
        if (addressGroup.hash == this.hash && collection.size() == this.addresses.size()) {
            return collection.containsAll(this.addresses);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.addresses.toString();
    }
}
