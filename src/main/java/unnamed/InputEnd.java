package unnamed;

/** The end of a connection data is read from. */
public interface InputEnd {
}
