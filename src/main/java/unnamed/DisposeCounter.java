package unnamed;

/**
 * The counter a dispose pass hands along with each releasable (MultiCaseFunction's default case
 * requires it to be present and uses nothing else of it).
 */
public final class DisposeCounter {
}
