package unnamed;

/**
 * A stream that extractors sniff and read from, with a read position and a peek position ahead
 * of it.
 */
public interface InputSource {
}
