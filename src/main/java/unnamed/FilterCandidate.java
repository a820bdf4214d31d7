package unnamed;

/**
 * A value offered to a filter; the filter that takes it accepts every candidate.
 */
public interface FilterCandidate {
}
