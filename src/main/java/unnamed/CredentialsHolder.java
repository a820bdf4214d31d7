package unnamed;

import java.util.IdentityHashMap;

/**
 * A frozen set of attributes (key to value, by identity) of a transport, subchannel or address
 * list, as MultiRoleHolder2.freezeMap makes it.
 */
public final class CredentialsHolder {
    public final IdentityHashMap values;

    public CredentialsHolder(IdentityHashMap values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return this.values.toString();
    }
}
