/*
 * Presents a header block split across several frames as one continuous byte stream. read serves
 * bytes from the current frame's payload; once that runs out it skips padding, reports end of
 * stream if the last frame had flag bit 4, and otherwise parses the next 9-byte frame header,
 * which must be a type 9 CONTINUATION frame on the same stream. The public fields carry frame
 * state between calls.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class FrameReader implements ByteSource {
    public final BufferedByteSource source;

    public int payloadLength;
    public byte flags;
    public int streamId;
    /**
     * Payload bytes of the current frame not yet returned; zero makes read move on to the next
     * frame.
     */
    public int remaining;
    /**
     * Bytes to skip after the current payload before the next header.
     */
    public short padding;

    public FrameReader(BufferedByteSource source) {
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final IoTimeout timeout() {
        return this.source.source.timeout();
    }

    // Reads the current frame's payload, moving on through CONTINUATION frames of the same stream
    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        byte type;
        while (true) {
            int remaining = this.remaining;
            BufferedByteSource source = this.source;
            if (remaining != 0) {
                // Caps the request at what is left of this frame so header bytes of the next frame
                // are never returned as payload; e.g. byteCount 8192 with 100 remaining reads at
                // most 100.
                long read = source.read(sink, Math.min(byteCount, remaining));
                if (read != -1L) {
                    this.remaining -= (int) read;
                    return read;
                }
                // Source exhausted mid-frame; reported as end of stream.
                return -1L;
            }
            // Padding is skipped once; clearing it keeps the next loop pass from skipping again.
            source.skip(this.padding);
            this.padding = 0;
            if ((this.flags & 4) != 0) {
                return -1L;
            }
            int previousStreamId = this.streamId;
            // Header layout: 3-byte length, 1-byte type, 1-byte flags, 4-byte stream id, 9 bytes
            // in all.
            this.payloadLength = this.remaining = FrameSupport.readMedium(source);
            type = (byte) (source.readByte() & 0xFF);
            this.flags = (byte) (source.readByte() & 0xFF);
            Logger logger = FrameSupport.logger;
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(FrameLogger.format(true, this.streamId, this.payloadLength, type, this.flags));
            }
            // The top bit is masked off, so the id is 31 bits.
            int streamId = this.streamId = source.readInt() & 0x7fffffff;
            // Any type other than 9 leaves the loop and fails; a type 9 frame on the same stream
            // loops back to serve its payload.
            if (type != 9) {
                break;
            }
            if (streamId != previousStreamId) {
                FrameSupport.fail("TYPE_CONTINUATION streamId changed");
                // Should fail return, throw null still ends this path with a NullPointerException.
                throw null;
            }
        }
        FrameSupport.fail("%s != TYPE_CONTINUATION", type);
        throw null;
    }
}
