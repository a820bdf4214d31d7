package unnamed;

/** A resource released by dispose. */
public interface DisposableResource {
    void dispose();
}
