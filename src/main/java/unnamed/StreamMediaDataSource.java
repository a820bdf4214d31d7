/*
 * Serves MediaDataSource reads from a SeekableOrderedInputStream. It tracks the end of the last
 * read in position so that sequential reads need no seek. Failures return -1 and the size is
 * reported as unknown.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {

    public final SeekableOrderedInputStream stream;
    /**
     * End of the last read, or -1 after a failed read, which lets the next read seek to any
     * position.
     */
    public long position;

    public StreamMediaDataSource(SeekableOrderedInputStream stream) {
        this.stream = stream;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        InputStream backingStream = stream.inputStream;

        if (size == 0) {
            return 0;
        }

        try {
            if (position < 0) {
                return -1;
            }
            if (this.position != position) {
                // A jump is served only after a failure or when the target lies before position +
                // available(). With position 100 and 50 bytes available, 120 seeks and 160 returns
                // -1.
                if (this.position < 0 || position < this.position + backingStream.available()) {
                    stream.seekTo(position);
                    this.position = position;
                } else {
                    return -1;
                }
            }

            // Reads no more than available() bytes at once, unless none are available yet.
            int available = backingStream.available();
            int read = stream.read(buffer, offset, available > 0 && size > available ? available : size);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException ignored) {
        }
        this.position = -1;
        return -1;
    }

    @Override
    public long getSize() {
        // -1 tells MediaDataSource the size is unknown.
        return -1;
    }

    @Override
    public void close() {
    }
}
