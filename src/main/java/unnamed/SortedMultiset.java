/*
 * Multiset contract ordered by comparator(). It offers a descending view, head, tail and sub views
 * bounded by BoundType, a navigable element set, and first and last entries typed as he7.
 */
package unnamed;

import com.google.common.collect.BoundType;

import java.util.Comparator;
import java.util.NavigableSet;
import java.util.Set;

public interface SortedMultiset extends ie7, eea {
    @Override
    Comparator comparator();

    SortedMultiset descendingMultiset();

    NavigableSet elementSet();

    @Override
    Set entrySet();

    he7 firstEntry();

    SortedMultiset headMultiset(Object upperBound, BoundType boundType);

    he7 lastEntry();

    he7 pollFirstEntry();

    he7 pollLastEntry();

    SortedMultiset subMultiset(Object lowerBound, BoundType lowerBoundType, Object upperBound, BoundType upperBoundType);

    SortedMultiset tailMultiset(Object lowerBound, BoundType boundType);
}
