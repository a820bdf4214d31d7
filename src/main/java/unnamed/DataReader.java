package unnamed;

/**
 * The source of the bytes an input stream reads.
 */
public interface DataReader {
}
