/*
 * Orders md1 values by three keys: those whose c(4) is true sort after those whose c(4) is false,
 * then by field g ascending, then by v ascending.
 */
package unnamed;

public final class md1 extends ara implements Comparable {

    public long v;

    public md1(int typeFlags) {
        super(typeFlags);
    }

    @Override
    public final int compareTo(Object object) {
        md1 other = (md1) object;
        if (c(4) != other.c(4)) {
            return c(4) ? 1 : -1;
        } else {
            // Differences are reduced to -1 or 1 instead of being cast to int, so large long gaps
            // keep their sign; for example, g of 5 against 3 gives 1.
            long diff = g - other.g;
            if (diff == 0L) {
                diff = v - other.v;
                if (diff == 0L) {
                    return 0;
                }
            }
            return diff <= 0L ? -1 : 1;
        }
    }
}
