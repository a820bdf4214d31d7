package unnamed;

/** A span of time of day that a moment may fall in (TimeRange: start inclusive, end exclusive). */
public interface TimeRangeMatcher {
    boolean contains(long millis);
}
