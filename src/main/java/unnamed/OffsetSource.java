package unnamed;

/**
 * What gives the offset that wrapWithPadding negates into a padding.
 */
public interface OffsetSource {
    int getOffset();
}
