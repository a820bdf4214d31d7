package unnamed;

/** The end of a connection data is written to. */
public interface OutputEnd {
}
