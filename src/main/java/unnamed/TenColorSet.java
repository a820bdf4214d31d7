package unnamed;

/**
 * Ten packed colours (Compose Color values), as ColorSetFactory makes them; get(i) gives colour i.
 */
public final class TenColorSet {
    private final long[] colors;

    public TenColorSet(long[] colors) {
        this.colors = colors;
    }

    public long get(int index) {
        return this.colors[index];
    }
}
