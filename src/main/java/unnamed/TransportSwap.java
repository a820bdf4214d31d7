package unnamed;

/**
 * A subchannel's connection transport together with its call tracing (holder). Once shut down
 * with a status it starts no new streams; shutdownStatus keeps why.
 */
public final class TransportSwap {
    public final MultiRoleHolder holder;
    public Object shutdownStatus;

    public TransportSwap(MultiRoleHolder holder) {
        this.holder = holder;
    }

    public final void shutdown(Object status) {
        if (this.shutdownStatus == null) {
            this.shutdownStatus = status;
        }
    }
}
