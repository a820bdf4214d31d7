package unnamed;

/**
 * No equals or hashCode, so two pairs are equal only when they are the same object.
 */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
