/*
 * Adds one value u to a Guava accumulator t. The tag set at construction picks the accumulator: 0
 * a bloom filter, 1 an immutable list builder, 2 a set builder, 3 a range-set builder, 4 an
 * element collector, 5 a stats merge, and any other tag adds a plain number to stats.
 */
package unnamed;

import com.google.common.collect.Range;
import com.google.common.hash.BloomFilter;

import java.util.function.BiConsumer;

public final class TaggedBiConsumer implements BiConsumer {
    public final byte tag;

    public TaggedBiConsumer(byte tag) {
        this.tag = tag;
    }

    @Override
    public final void accept(Object t, Object u) {
        byte tag = this.tag;
        switch (tag) {
            case 0:
                ((BloomFilter) t).put(u);
                return;
            case 1:
                ((com.google.common.collect.ImmutableList.Builder) t).add(u);
                return;
            case 2:
                ((com.google.common.collect.ImmutableSet.Builder) t).add(u);
                return;
            case 3:
                com.google.common.collect.ImmutableRangeSet.Builder z = (com.google.common.collect.ImmutableRangeSet.Builder) t;
                Range range = (Range) u;
                // The condition passed to the check is true only for a non-empty range, and the
                // range itself fills the %s in the message.
                TransitUiUtils.checkObjectState(range, "range must not be empty, but was %s", !range.isEmpty());
                z.add(range);
                return;
            case 4:
                ((ElementCollector) t).add(u);
                return;
            case 5:
                ((com.google.common.math.StatsAccumulator) t).addAll((com.google.common.math.StatsAccumulator) u);
                return;
            default:
                ((com.google.common.math.StatsAccumulator) t).add(((Number) u).doubleValue());
                return;
        }
    }
}
