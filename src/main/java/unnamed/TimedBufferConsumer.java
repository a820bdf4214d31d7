package unnamed;

/**
 * Takes the bytes of a sample read at a position in time (microseconds).
 */
public interface TimedBufferConsumer {
    void consume(long position, ParsableBuffer buffer);
}
