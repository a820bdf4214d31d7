/*
 * Small range-set contract over Guava Range: the ranges view, emptiness, enclosing, complement and
 * bulk removal.
 */
package unnamed;

import com.google.common.collect.Range;

import java.util.Set;

public interface RangeSetCompat {
    Set asRanges();

    boolean isEmpty();

    boolean encloses(Range range);

    RangeSetCompat complement();

    void removeAll(RangeSetCompat rangeSetCompat);
}
