// Stand-in for the text change event Compose foundation's text field reports to the platform (see
// EditEventSink): where the change starts, the text before and after it, the selections before and after,
// the composition and whether the text is being composed. The last argument is the defaults mask of the
// lowered call and is not kept.
package unnamed;

public final class TextChangeEvent {
    public final int start;
    public final String beforeText;
    public final String afterText;
    public final long beforeSelection;
    public final long afterSelection;
    public final long composition;
    public final boolean composing;

    public TextChangeEvent(int start, String beforeText, String afterText, long beforeSelection, long afterSelection,
            long composition, boolean composing, int defaults) {
        this.start = start;
        this.beforeText = beforeText;
        this.afterText = afterText;
        this.beforeSelection = beforeSelection;
        this.afterSelection = afterSelection;
        this.composition = composition;
        this.composing = composing;
    }
}
