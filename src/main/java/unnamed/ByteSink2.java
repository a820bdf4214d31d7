package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Contract for a closable, flushable byte sink with its own timeout.
 */
public interface ByteSink2 extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    SinkTimeout timeout();

    void write(SinkBuffer source, long byteCount);
}
