/*
 * A single-method callback that takes a SegmentBase and an int.
 */
package unnamed;

public interface LayoutPainter {
    void paint(final SegmentBase segmentBase, final int n);
}
