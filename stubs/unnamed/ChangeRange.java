// Stand-in for one change of Compose foundation's text field ChangeTracker (see ChangeTracker): the range
// it covers in the new text and the range it replaced in the original text.
package unnamed;

public final class ChangeRange {
    public final int start;
    public final int end;
    public final int originalStart;
    public final int originalEnd;

    public ChangeRange(int start, int end, int originalStart, int originalEnd) {
        this.start = start;
        this.end = end;
        this.originalStart = originalStart;
        this.originalEnd = originalEnd;
    }
}
