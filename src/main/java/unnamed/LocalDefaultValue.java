package unnamed;

/**
 * The value a composition local gives while nothing provides one (LocalDefaultsProvider kind 21,
 * which nothing in the tree constructs: decision 8a); it holds nothing.
 */
public final class LocalDefaultValue {
}
