package unnamed;

/** The input end of the socket its owner holds. */
public final class SocketInput implements InputEnd {
    public final Object owner;

    public SocketInput(Object owner) {
        this.owner = owner;
    }
}
