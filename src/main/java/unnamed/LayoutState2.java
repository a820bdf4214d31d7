/*
 * Holds plain mutable state for one layout pass, read and written in place by callers with no
 * validation or derived values. Only toString has logic.
 */
package unnamed;

public final class LayoutState2 {
    public int mAvailable;
    public boolean mIsPreLayout;
    public int mFlexLinePosition;
    public int mPosition;
    public int mOffset;
    public int mScrollingOffset;
    public int mLastScrollDelta;
    public int mLayoutDirection;
    public boolean mStopInFocusable;

    @Override
    public final String toString() {
        // The text reports mItemDirection as the constant 1 and leaves out mIsPreLayout and
        // mStopInFocusable. StringBuilders.finish receives the builder, mLayoutDirection and the
        // closing brace.
        return StringBuilders.finish(new StringBuilder("LayoutState{mAvailable=").append(this.mAvailable).append(", mFlexLinePosition=").append(this.mFlexLinePosition)
                .append(", mPosition=").append(this.mPosition).append(", mOffset=").append(this.mOffset).append(", mScrollingOffset=").append(this.mScrollingOffset)
                .append(", mLastScrollDelta=").append(this.mLastScrollDelta).append(", mItemDirection=1, mLayoutDirection="), this.mLayoutDirection, '}');
    }
}
