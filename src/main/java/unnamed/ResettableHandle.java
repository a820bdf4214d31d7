package unnamed;

/**
 * A handle that is closed before the stream it guards is handed on.
 */
public interface ResettableHandle {
    void close();
}
