package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/** A sortedBy comparator; the kind picks the key: 16 orders pairs by their first value (the camera metadata dump's names). */
public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind != 16) {
            throw new IllegalStateException("SortComparator kind " + this.kind);
        }
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((Pair) a).getFirst(), (Comparable) ((Pair) b).getFirst());
    }
}
