package unnamed;

/** A half-open range of values, from lower (included) to upper (excluded). */
public final class Range {
    public final Object lower;
    public final Object upper;

    public Range(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
