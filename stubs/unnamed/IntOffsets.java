// Stand-in for Compose's IntOffset.plus on the packed form the lowered code passes (x in the high 32 bits, y in the
// low 32 bits): the sum of two offsets, each coordinate added on its own.
package unnamed;

public final class IntOffsets {
    private IntOffsets() {
    }

    public static long plus(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
