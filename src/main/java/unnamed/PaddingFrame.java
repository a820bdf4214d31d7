package unnamed;

/**
 * A frame wrapped with a padding (wrapWithPadding passes the negated offset of its source).
 */
public final class PaddingFrame implements PaddedFrame {
    public final int padding;
    public final Frame frame;

    public PaddingFrame(int padding, Frame frame) {
        this.padding = padding;
        this.frame = frame;
    }
}
