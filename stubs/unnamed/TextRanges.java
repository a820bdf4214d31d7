// Stand-in for Compose's TextRange helpers on the packed form (start in the high 32 bits, end in the low), under
// the names the lowered `unnamed` code calls: the factory, collapsed / reversed tests, min and max, TextRange.Zero,
// and the class's stability markers (SENTINEL, zero, marker), which the lowered code reads and ignores.
package unnamed;

public final class TextRanges {
    public static final long ZERO = 0L;
    public static final int SENTINEL = 0;
    public static final int zero = 0;
    public static final int marker = 0;

    private TextRanges() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static long of(int start, int end) {
        return pack(start, end);
    }

    public static long range(int start, int end) {
        return pack(start, end);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean isReversed(long range) {
        return start(range) > end(range);
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    /** The part of a snapshot's text the range covers, from its smaller to its larger end. */
    public static String slice(long range, TextSnapshot snapshot) {
        int from = Math.min(start(range), end(range));
        int to = Math.max(start(range), end(range));
        return snapshot.text.subSequence(from, to).toString();
    }
}
