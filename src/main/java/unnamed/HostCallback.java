package unnamed;

import java.util.List;

/** A back callback a composable registers with its host: whether it is enabled, and the entries it was made for. */
public final class HostCallback {
    public final boolean enabled;
    public final List entries;
    public final BackCallbackHost host;

    public HostCallback(boolean enabled, List entries, BackCallbackHost host) {
        this.enabled = enabled;
        this.entries = entries;
        this.host = host;
    }
}
