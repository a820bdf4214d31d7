package unnamed;

/**
 * How a conversation part's block container is drawn: its background colour, its border (null for
 * none) and the corner radius of its item shapes, in dp.
 */
public final class BlockStyle {
    public final long backgroundColor;
    public final ComposeBorderStroke border;
    public final float cornerRadius;

    public BlockStyle(long backgroundColor, ComposeBorderStroke border, float cornerRadius) {
        this.backgroundColor = backgroundColor;
        this.border = border;
        this.cornerRadius = cornerRadius;
    }
}
