/*
 * Holds mutable layout counters and flags with no logic of its own. toString prints the six int
 * fields with m-prefixed labels and leaves out stopInFocusable, infinite and recycle.
 */
package unnamed;

public final class LayoutState {
    /**
     * Nothing here checks ranges; every field is set and read directly.
     */
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean stopInFocusable;
    public boolean infinite;
    public boolean recycle;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(this.available);
        sb.append(", mCurrentPosition=");
        sb.append(this.currentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.startLine);
        sb.append(", mEndLine=");
        return BoolHashing.appendAndBuild(sb, this.endLine, '}');
    }
}
