package unnamed;

/**
 * The paragraph boundary a paragraph-wise selection snaps its handles to: from just after the
 * line break before offset to the next line break (or the text's ends), start in the high 32 bits
 * and end in the low 32 bits.
 */
public final class BoundaryKeys implements BoundaryFunction {
    public static final BoundaryKeys DEFAULT = new BoundaryKeys();

    @Override
    public long getBoundary(TextLayoutHandle info, int offset) {
        String text = info.textLayout.layoutInput.annotatedText.text;
        int at = Math.max(0, Math.min(offset, text.length()));
        int start = text.lastIndexOf('\n', at - 1) + 1;
        int end = text.indexOf('\n', at);
        if (end < 0) {
            end = text.length();
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
