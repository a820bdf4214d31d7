package unnamed;

/**
 * An item waiting to be handed on, with its payload.
 */
public final class PendingItem {
    public final Object payload;

    public PendingItem(Object payload) {
        this.payload = payload;
    }
}
