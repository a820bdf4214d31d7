package unnamed;

import java.util.List;

/**
 * The addresses a name resolved to, or the status telling why it could not be resolved; exactly
 * one of the two is given.
 */
public final class ProxyAddressList {
    public final MethodDescriptor2 status;
    public final List value;

    public ProxyAddressList(MethodDescriptor2 status, List value) {
        this.status = status;
        this.value = value;
    }

    public boolean hasValue() {
        return this.value != null;
    }
}
