package unnamed;

/**
 * Reads a byte array as a stream of bits, most significant bit first. bytePos and bitOffset give
 * the current position; limit is the number of bytes that hold data.
 */
public final class BitStream {
    public byte[] data;
    public int bytePos;
    public int bitOffset;
    public int limit;

    public BitStream(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Starts over on new data. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.bytePos = 0;
        this.bitOffset = 0;
    }

    public int bitsRemaining() {
        return (limit - bytePos) * 8 - bitOffset;
    }

    public boolean readBit() {
        boolean set = (data[bytePos] & (0x80 >> bitOffset)) != 0;
        skipBits(1);
        return set;
    }

    /** Reads up to 32 bits as an unsigned value. */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int count) {
        int position = bitOffset + count;
        bytePos += position / 8;
        bitOffset = position % 8;
    }

    /** Moves to the start of the next byte unless already at one. */
    public void alignToByte() {
        if (bitOffset != 0) {
            bitOffset = 0;
            bytePos++;
        }
    }
}
