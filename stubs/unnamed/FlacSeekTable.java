// Stand-in for media3's FlacStreamMetadata.SeekTable under the name FlacSeekTable: the seek points'
// sample numbers and byte offsets. The flag and the byte are the kind it was made with.
package unnamed;

public final class FlacSeekTable {
    public final long[] a;
    public final long[] b;
    public final boolean c;
    public final byte kind;

    public FlacSeekTable(long[] pointSampleNumbers, long[] pointOffsets, boolean c, byte kind) {
        this.a = pointSampleNumbers;
        this.b = pointOffsets;
        this.c = c;
        this.kind = kind;
    }
}
