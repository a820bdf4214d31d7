/*
 * Keeps the state for reading packets from a byte buffer: a timestamp corrector, the buffer and
 * three timestamps that start unset. Static helpers decode a big-endian int and a packed 33-bit
 * timestamp, and writeTrailer refills the buffer from shared reset data.
 */
package unnamed;

public final class PacketReader {
    public final byte kind;
    public final ByteArrayBuffer buffer;
    public boolean finished;
    public boolean hasHeader;
    public boolean hasTrailer;
    public long lastTimestamp;
    public long currentTimestamp;
    public final TimestampCorrector timer;

    public long firstTimestamp;

    public PacketReader(byte id) {
        this.kind = id;
        switch (id) {
            default:
                this.timer = new TimestampCorrector(0L);
                // -9223372036854775807L is Long.MIN_VALUE + 1 and marks a timestamp as unset;
                // readTimestamp returns the same value whenever a check fails.
                this.firstTimestamp = -9223372036854775807L;
                this.lastTimestamp = -9223372036854775807L;
                this.currentTimestamp = -9223372036854775807L;
                this.buffer = new ByteArrayBuffer();
                break;
            case 1:
                this.timer = new TimestampCorrector(0L);
                this.firstTimestamp = -9223372036854775807L;
                this.lastTimestamp = -9223372036854775807L;
                this.currentTimestamp = -9223372036854775807L;
                this.buffer = new ByteArrayBuffer();
                break;
        }
    }

    public static int readInt(int offset, byte[] data) {
        // Masking with 255 stops sign extension; bytes 00 00 01 02 give 258, and FF FF FF FF gives
        // -1.
        return (data[offset] & 255) << 24 | (data[offset + 1] & 255) << 16 | (data[offset + 2] & 255) << 8 | data[offset + 3] & 255;
    }

    // Reads a timestamp from the next nine bytes without moving the buffer's position.
    public static long readTimestamp(ByteArrayBuffer buffer) {
        int pos = buffer.position;
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        } else {
            byte[] nextBytes = new byte[9];
            buffer.readBytes(nextBytes, 0, nextBytes.length);
            buffer.setPosition(pos);
            byte lowerPacket = nextBytes[0];
            // Byte 0 must match 01xxx1xx, and bytes 2, 4, 5 and 8 must carry their fixed set bits,
            // or no timestamp is read.
            if ((lowerPacket & 196) == 68) {
                byte upperPacket = nextBytes[2];
                if ((upperPacket & 4) == 4) {
                    byte rollover = nextBytes[4];
                    if ((rollover & 4) == 4 && (nextBytes[5] & 1) == 1 && (nextBytes[8] & 3) == 3) {
                        long lower = lowerPacket;
                        // Bits 5..3 of byte 0 land at 32..30, its bits 1..0 at 29..28, byte 1 at
                        // 27..20, and bytes 2, 3 and 4 fill 19..0 around their marker bits; bytes
                        // 44 00 04 00 0C 01 xx xx 03 give 1.
                        long upperBits = (nextBytes[1] & 0xffL) << 20 | ((lower & 3L) << 28 | (0x38L & lower) >> 3 << 30);
                        long upper = upperPacket;
                        return (upper & 3L) << 13 | (upperBits | (upper & 0xf8L) >> 3 << 15) | (nextBytes[3] & 0xffL) << 5
                                | (rollover & 0xf8L) >> 3;
                    } else {
                        return -9223372036854775807L;
                    }
                } else {
                    return -9223372036854775807L;
                }
            } else {
                return -9223372036854775807L;
            }
        }
    }

    public final void writeTrailer(final PacketInput output) {
        switch (this.kind) {
            case 0: {
                byte[] data = MathUtils.resetData;
                // Both kinds refill the buffer with the whole shared reset data, set hasHeader and
                // rewind the input.
                this.buffer.reset(data.length, data);
                this.hasHeader = true;
                output.rewind();
                break;
            }
            default: {
                byte[] data = MathUtils.resetData;
                this.buffer.reset(data.length, data);
                this.hasHeader = true;
                output.rewind();
            }
        }
    }
}
