// Stands in for media3's ParsableBitArray as the recovered parsers use it: a byte array read bit by
// bit, most significant bit first, up to a limit in bytes.
package unnamed;

public final class BitReader {
    public byte[] data;
    private int byteOffset;
    private int bitOffset;
    private final int byteLimit;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    public int bitsLeft() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    public int getPosition() {
        return byteOffset * 8 + bitOffset;
    }

    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
    }

    public void skipBit() {
        skipBits(1);
    }

    public void skipBits(int numBits) {
        setPosition(getPosition() + numBits);
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    /** Reads up to 32 bits as an int, the first bit read being the most significant. */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }
}
