package unnamed;

/**
 * How a conversation part's blocks are rendered: the block style its container and block list are
 * drawn with (background colour and border; ComposeUtils2.renderBlockContainer/renderBlockList).
 */
public final class PartContext {
    public final BlockStyle style;

    public PartContext(BlockStyle style) {
        this.style = style;
    }
}
