/*
 * Adds seeking to an ordered data stream: the stream is marked once at construction, backward
 * seeks reset to that mark, and forward seeks skip ahead.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableOrderedInputStream extends OrderedDataInputStream {
    public SeekableOrderedInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            Exceptions.throwIllegalArgument(
                    "Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        // The maximum read limit keeps the mark valid however far the stream is read.
        stream.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long target) throws IOException {
        int current = this.position;
        // For example, at position 100, seeking to 40 resets and skips 40 bytes, while seeking to
        // 150 skips 50.
        if (current > target) {
            this.position = 0;
            stream.reset();
        } else {
            target -= (long) current;
        }
        skipFully((int) target);
    }

    public SeekableOrderedInputStream(byte[] bytes) {
        super(bytes);
        stream.mark(Integer.MAX_VALUE);
    }
}
