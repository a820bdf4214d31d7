package unnamed;

/** A test a value passes or fails. */
public interface ValuePredicate {
    boolean test(Object value);
}
