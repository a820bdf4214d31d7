// Stand-in for glance's Alignment values (androidx.glance.layout.Alignment), under the names the
// re-homed widget code reads them by: a horizontal and a vertical alignment (0 start or top, 1
// center, 2 end or bottom).
package unnamed;

public final class Alignments {
    /** Centered on both axes. */
    public static final Alignments CENTER = new Alignments(1, 1);
    /** A favorite item's content: glance's Box default, top start. */
    public static final Alignments ITEM_ALIGNMENT = new Alignments(0, 0);

    public final int horizontal;
    public final int vertical;

    public Alignments(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
