/*
 * Collects Guava ranges in a mutable list and turns them into an ImmutableRangeSet. build sorts
 * the ranges and merges each run of connected but non-overlapping ranges into one span. It then
 * returns the empty set, the all set, or a set over the merged list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class RangeSetBuilder
{
    public final ArrayList ranges;
    
    public RangeSetBuilder() {
        this.ranges = new ArrayList<Object>();
    }
    
    public final ImmutableRangeSet build() {
        final ArrayList ranges = this.ranges;
        final int size = ranges.size();
        CollectionChecks.checkNonnegative(size, "initialCapacity");
        Object[] contents = new Object[size];
        // Sorts the builder's own list in place, so the stored order of ranges changes after
        // build.
        Collections.sort(ranges, Range.rangeLexOrdering());
        // Merges connected ranges in sorted order; overlapping ranges are rejected
        final LookaheadIterator iterator = IteratorHelpers.peeking(ranges.iterator());
        int count = 0;
        while (iterator.hasNext()) {
            Range range = (Range) iterator.next();
            while (iterator.hasNext()) {
                final Range next = (Range) iterator.peek();
                if (!range.isConnected(next)) {
                    break;
                }
                // Connected ranges may only touch: [1,2) and [2,3) merge into [1,3), while [1,3)
                // and [2,4) fail with this message.
                ArgumentChecks.checkArgument(range.intersection(next).isEmpty(),
                        "Overlapping ranges not permitted but found %s overlapping %s", range, next);
                range = range.span((Range) iterator.next());
            }
            range.getClass();
            final int newCount = count + 1;
            // contents starts at the input size, and count cannot exceed it because each stored
            // range consumes at least one input range.
            final int capacity = CapacityMath.expandedCapacity(contents.length, newCount);
            if (capacity > contents.length) {
                contents = Arrays.copyOf(contents, capacity);
            }
            contents[count] = range;
            count = newCount;
        }
        // Only the first count slots of contents become the merged list.
        final ImmutableList mergedRanges = ImmutableList.asImmutableList(contents, count);
        if (mergedRanges.isEmpty()) {
            return ImmutableRangeSet.of();
        }
        // A single merged range that covers everything maps to the shared all set.
        if (mergedRanges.size() == 1 && ((Range) IterableHelpers.onlyElement(mergedRanges)).equals(Range.all())) {
            return ImmutableRangeSet.all();
        }
        return new ImmutableRangeSet<>(mergedRanges);
    }
}
