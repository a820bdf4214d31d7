/*
 * Lazily splits a character sequence into the ranges between successive matches found by the
 * splitter's nextMatch function, with an optional cap on the number of pieces. hasNext and next
 * share a three-value state: -1 means the next range is not computed yet, 1 means nextItem holds
 * it, and 0 means iteration is over. computeNext stores the range before each match and moves
 * position past it. When no match remains, the cap is reached or the search index passes the end,
 * it yields the tail range and sets nextIndex to -1, so the following call ends iteration.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;

public final class MatchIterator implements Iterator, ComposeSlotBase {
    public final RangeSplitter splitter;
    public int nextIndex;
    public RangeBounds nextItem;
    public int count = 0;
    public int position = 0;
    public int state = -1;

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public MatchIterator(RangeSplitter splitter) {
        this.splitter = splitter;
        // coerceIn with bounds 0 and the input length always yields 0 here, so splitting starts at
        // the beginning.
        this.position = kotlin.ranges.RangesKt.coerceIn(0, 0, splitter.input.length());
        this.nextIndex = this.position;
    }

    public final void computeNext() {
        RangeSplitter rangeSplitter = this.splitter;
        CharSequence charSequence = rangeSplitter.input;
        int i = 0;
        if (this.nextIndex < 0) {
            this.state = 0;
            this.nextItem = null;
            return;
        }
        int i2 = rangeSplitter.limit;
        // With a limit of n, the n-th piece runs from position to the end. A limit of 0 or less
        // means no cap.
        if (i2 > 0) {
            int i3 = this.count + 1;
            this.count = i3;
            if (i3 >= i2) {
                this.nextItem = new RangeBounds(this.position, StringUtils2.endIndex(charSequence), 1);
                this.nextIndex = -1;
                this.state = 1;
                return;
            }
        }
        if (this.nextIndex > charSequence.length()) {
            this.nextItem = new RangeBounds(this.position, StringUtils2.endIndex(charSequence), 1);
            this.nextIndex = -1;
        } else {
            Pair pair = (Pair) rangeSplitter.nextMatch.invoke(charSequence, Integer.valueOf(this.nextIndex));
            if (pair == null) {
                this.nextItem = new RangeBounds(this.position, StringUtils2.endIndex(charSequence), 1);
                this.nextIndex = -1;
            } else {
                int intValue = ((Number) pair.component1()).intValue();
                int intValue2 = ((Number) pair.component2()).intValue();
                this.nextItem = TransitComposeUtilsKt.intRangeUntil(this.position, intValue);
                int i4 = intValue + intValue2;
                this.position = i4;
                // An empty match would be found again at the same index, so the search restarts
                // one past it. For example, a match (3, 0) sets position to 3 and nextIndex to 4.
                if (intValue2 == 0) {
                    i = 1;
                }
                this.nextIndex = i4 + i;
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state != 0) {
            RangeBounds rangeBounds = this.nextItem;
            rangeBounds.getClass();
            this.nextItem = null;
            this.state = -1;
            return rangeBounds;
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }
}
