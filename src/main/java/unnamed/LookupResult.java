package unnamed;

/**
 * What looking up a class's Kotlin binary gave: the class built from it (Found), a synthetic class
 * that has no descriptor (SyntheticResult), or nothing (NotFound).
 */
public interface LookupResult {
}
