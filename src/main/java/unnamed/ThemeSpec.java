package unnamed;

/** The theme a themed screen is drawn in. */
public class ThemeSpec {
}
