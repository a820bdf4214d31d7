package unnamed;

/** A theme laid over a screen's theme for its content. */
public class ThemeOverlay {
}
