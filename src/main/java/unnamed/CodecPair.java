package unnamed;

/**
 * Two values kept together (variant 19: a sharing sheet's actions view and unlock code view).
 */
public final class CodecPair {
    public final Object first;
    public final Object second;
    public final byte variant;

    public CodecPair(Object first, Object second, byte variant) {
        this.first = first;
        this.second = second;
        this.variant = variant;
    }
}
