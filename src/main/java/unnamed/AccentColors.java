package unnamed;

/** The theme's accent colour (packed, as Compose packs it) and its muted form, as ThemeColors.accent gives them. */
public final class AccentColors {
    public final long base;
    public final long muted;

    public AccentColors(long base, long muted) {
        this.base = base;
        this.muted = muted;
    }
}
