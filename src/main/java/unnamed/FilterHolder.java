package unnamed;

/** Holds the predicate values are filtered with; with none set every value passes. */
public final class FilterHolder {
    public ValuePredicate predicate;
}
