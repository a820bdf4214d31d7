package unnamed;

/** Writes what it holds for a presentation time into a buffer. */
public interface TimedWriter {
    void write(long timeUs, ByteArrayBuffer buffer);
}
