package unnamed;

/**
 * Shared constants and merged lambdas. DEFAULT is the word boundary a word-wise selection snaps
 * its handles to. windowBoundsCalculator works out window bounds before API 30. Kind 28 is the
 * main looper holder's handler provider; no site shows what it does.
 */
public final class JobKeys implements BoundaryFunction {
    public static final JobKeys DEFAULT = new JobKeys((byte) 0);
    public static final WindowBoundsApi30 windowBoundsCalculator = WindowBoundsLegacy.INSTANCE;

    public final byte kind;

    public JobKeys(byte kind) {
        this.kind = kind;
    }

    /** The word around offset in the selectable's text, start in the high 32 bits, end in the low. */
    @Override
    public long getBoundary(TextLayoutHandle info, int offset) {
        return info.textLayout.wordBoundary(offset);
    }
}
