package unnamed;

/**
 * The state of one of the search view's text fields, created on first use for its key and kept for
 * the composition's lifetime; the field's composables are handed the same instance on every pass.
 */
public final class SearchFieldState {
}
