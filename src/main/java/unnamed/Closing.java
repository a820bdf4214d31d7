package unnamed;

/** Something that is closed once it is no longer used. */
public interface Closing {
    void close();
}
