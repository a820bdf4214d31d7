package unnamed;

/**
 * The state of one of the search view's text fields, created on first use for its key and kept for
 * the composition's lifetime; the field's composables are handed the same instance on every pass.
 * It is Compose's TextFieldState: the field's text and selection.
 */
public final class SearchFieldState extends androidx.compose.foundation.text.input.TextFieldState {
}
