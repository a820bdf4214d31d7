// Stands in for Compose foundation's EditingBuffer as the re-homed edit processor uses it: the
// text (gapBuffer), the selection's ends and the composition range, null when nothing is being
// composed.
package unnamed;

public final class EditBuffer {
    public final GapTextBuffer gapBuffer;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(StyledText text, long selection) {
        this.gapBuffer = new GapTextBuffer(text.plainText);
        this.selectionStart = (int) (selection >> 32);
        this.selectionEnd = (int) selection;
    }

    /** The range being composed, or null. */
    public TextRangeValue composition() {
        return this.compositionStart == -1 ? null : new TextRangeValue(TextRangeValue.pack(this.compositionStart, this.compositionEnd));
    }
}
