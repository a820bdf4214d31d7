// Stand-in for media3's VarintReader: reads one EBML variable-length integer and keeps its byte length.
package unnamed;

public final class VarintReader {
    private final byte[] scratch = new byte[8];
    public int lastLength;

    /**
     * Reads a varint of at most maximumAllowedLength bytes. The length is the position of the first set bit
     * of the first byte; removeLengthMask clears that bit from the value. Gives -1 when no length bit is found.
     */
    public long readUnsignedVarint(InputReader input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
        input.readFully(scratch, 0, 1);
        int first = scratch[0] & 255;
        int length = 0;
        for (int i = 0; i < 8; i++) {
            if ((first & (1 << (7 - i))) != 0) {
                length = i + 1;
                break;
            }
        }
        if (length == 0 || length > maximumAllowedLength) {
            return -1L;
        }
        if (length > 1) {
            input.readFully(scratch, 1, length - 1);
        }
        lastLength = length;
        long value = removeLengthMask ? first & ~(1 << (8 - length)) : first;
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (scratch[i] & 255);
        }
        return value;
    }
}
