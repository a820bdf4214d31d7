/*
 * Immutable record of a chunk's type byte, offset and length, each set once by the constructor.
 */
package unnamed;

public final class ChunkHeader {

    public final byte type;
    public final int offset;
    public final int length;

    public ChunkHeader(byte type, int offset, int length) {
        this.type = type;
        this.offset = offset;
        this.length = length;
    }
}
