package unnamed;

/**
 * The companion of the choreographer dispatcher, of the kind it was made with.
 */
public final class DispatcherCompanion {
    public final byte kind;

    public DispatcherCompanion(byte kind) {
        this.kind = kind;
    }
}
