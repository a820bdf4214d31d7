package unnamed;

/** An open socket seen as its input end and output end; cancel closes it. */
public interface SocketHandle {
    InputEnd getSource();

    OutputEnd getType();

    void cancel();
}
