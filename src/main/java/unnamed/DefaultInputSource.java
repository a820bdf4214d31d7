package unnamed;

/**
 * An input over a reader, from a start position, of a known length (or -1 when unknown). The
 * peek offset counts bytes peeked beyond the read position.
 */
public final class DefaultInputSource implements InputSource {
    public final DataReader reader;
    public final long length;
    public long position;
    public int peekOffset;

    public DefaultInputSource(DataReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.length = length;
    }
}
