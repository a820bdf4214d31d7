package unnamed;

/** The output end of the socket its owner holds. */
public final class SocketOutput implements OutputEnd {
    public final Object owner;

    public SocketOutput(Object owner) {
        this.owner = owner;
    }
}
