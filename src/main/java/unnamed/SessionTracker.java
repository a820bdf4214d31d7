package unnamed;

/**
 * The activity's session marker, made once in onCreate. Kind 0 is the only one built.
 */
public final class SessionTracker {
    public final byte kind;

    public SessionTracker(byte b) {
        this.kind = b;
    }
}
