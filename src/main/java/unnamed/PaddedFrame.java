package unnamed;

/**
 * A frame that already carries its padding, so wrapWithPadding gives it back unchanged.
 */
public interface PaddedFrame extends Frame {
}
