package unnamed;

/**
 * A frame that TaggedHolder2.wrapWithPadding can wrap with padding.
 */
public interface Frame {
}
