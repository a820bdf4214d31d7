package unnamed;

/**
 * A run of bytes in a backing array: data from offset to the array's end. The buffer pool hands out
 * fresh 64 KiB segments and takes them back for reuse.
 */
public final class Segment {
    public final byte[] data;
    public final int offset;

    public Segment(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }

    public int size() {
        return data.length - offset;
    }
}
