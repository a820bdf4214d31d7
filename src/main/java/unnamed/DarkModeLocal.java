package unnamed;

/**
 * Whether the screen around is drawn in the dark theme, as a composition local: the time picker takes the theme's
 * primary for its accent when it is set. Light (false) unless a dark screen provides true.
 */
public final class DarkModeLocal {
    public static final androidx.compose.runtime.ProvidableCompositionLocal local =
            androidx.compose.runtime.StateKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    private DarkModeLocal() {
    }
}
