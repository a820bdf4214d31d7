// Stand-in for Glance material3's ColorProviders under a readable name (minified as ud3): the widget theme's 27
// colour roles, in Glance's order (primary, onPrimary, primaryContainer, onPrimaryContainer, secondary,
// ..., inversePrimary, widgetBackground); e is the secondary colour that a favourite item's container
// takes by default. It is the widget's WidgetColorScheme (the re-homed code's name for the same colours, read
// from the same local): its text is onSurface, its background the background and its accent the primary.
package unnamed;

public final class GlanceColorProviders extends WidgetColorScheme {
    public final ContextLongProvider[] roles;
    public final ContextLongProvider e;

    public GlanceColorProviders(ContextLongProvider primary, ContextLongProvider onPrimary, ContextLongProvider primaryContainer,
            ContextLongProvider onPrimaryContainer, ContextLongProvider secondary, ContextLongProvider onSecondary,
            ContextLongProvider secondaryContainer, ContextLongProvider onSecondaryContainer, ContextLongProvider tertiary,
            ContextLongProvider onTertiary, ContextLongProvider tertiaryContainer, ContextLongProvider onTertiaryContainer,
            ContextLongProvider error, ContextLongProvider errorContainer, ContextLongProvider onError,
            ContextLongProvider onErrorContainer, ContextLongProvider background, ContextLongProvider onBackground,
            ContextLongProvider surface, ContextLongProvider onSurface, ContextLongProvider surfaceVariant,
            ContextLongProvider onSurfaceVariant, ContextLongProvider outline, ContextLongProvider inverseOnSurface,
            ContextLongProvider inverseSurface, ContextLongProvider inversePrimary, ContextLongProvider widgetBackground) {
        super(onSurface, background, primary);
        this.roles = new ContextLongProvider[] { primary, onPrimary, primaryContainer, onPrimaryContainer, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, error, errorContainer, onError, onErrorContainer, background, onBackground, surface,
                onSurface, surfaceVariant, onSurfaceVariant, outline, inverseOnSurface, inverseSurface, inversePrimary,
                widgetBackground };
        this.e = secondary;
    }

    /** The roles of a theme of three colours: text (the "on" roles), background (surfaces, containers) and accent. */
    static GlanceColorProviders of(ContextLongProvider text, ContextLongProvider background, ContextLongProvider accent) {
        return new GlanceColorProviders(accent, background, accent, background, accent, background, background, text, accent, background,
                background, text, accent, background, background, text, background, text, background, text, background, text,
                text, background, text, background, background);
    }
}
