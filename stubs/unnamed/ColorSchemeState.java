// Stand-in for androidx.compose.material's Colors in the lowered form Java reads it by: each colour a state, under the slot names its readers use.
package unnamed;

/**
 * Material's colour set. The slots hold ColorConstants: primary, its variant (onPrimary), secondary, its
 * variant (onSecondary), background (tertiary), surface, error (onSurface), on-primary (background),
 * on-secondary (onBackground), on-background (outline), on-surface (onError), on-error (error); scrim holds
 * whether the set is a dark one.
 */
public final class ColorSchemeState {
    public final MutableValue primary;
    public final MutableValue onPrimary;
    public final MutableValue secondary;
    public final MutableValue onSecondary;
    public final MutableValue tertiary;
    public final MutableValue surface;
    public final MutableValue onSurface;
    public final MutableValue background;
    public final MutableValue onBackground;
    public final MutableValue outline;
    public final MutableValue onError;
    public final MutableValue error;
    public final MutableValue scrim;

    public ColorSchemeState(long primary, long onPrimary, long secondary, long onSecondary, long tertiary, long surface,
            long onSurface, long background, long onBackground, long outline, long onError, long error, boolean dark) {
        this.primary = state(new ColorConstants(primary));
        this.onPrimary = state(new ColorConstants(onPrimary));
        this.secondary = state(new ColorConstants(secondary));
        this.onSecondary = state(new ColorConstants(onSecondary));
        this.tertiary = state(new ColorConstants(tertiary));
        this.surface = state(new ColorConstants(surface));
        this.onSurface = state(new ColorConstants(onSurface));
        this.background = state(new ColorConstants(background));
        this.onBackground = state(new ColorConstants(onBackground));
        this.outline = state(new ColorConstants(outline));
        this.onError = state(new ColorConstants(onError));
        this.error = state(new ColorConstants(error));
        this.scrim = state(Boolean.valueOf(dark));
    }

    private static MutableValue state(Object value) {
        return androidx.compose.runtime.StateKt.mutableStateOf(value);
    }

    private static long color(MutableValue slot) {
        return ((ColorConstants) slot.getValue()).value;
    }

    /** Material's light colours (lightColors()), the set outside any theme. */
    public static ColorSchemeState light() {
        return new ColorSchemeState(0xFF6200EEL << 32, 0xFF3700B3L << 32, 0xFF03DAC6L << 32, 0xFF018786L << 32,
                0xFFFFFFFFL << 32, 0xFFFFFFFFL << 32, 0xFFB00020L << 32, 0xFFFFFFFFL << 32, 0xFF000000L << 32,
                0xFF000000L << 32, 0xFF000000L << 32, 0xFFFFFFFFL << 32, false);
    }

    public long getPrimary() {
        return color(primary);
    }

    /** The on-background colour (the outline slot). */
    public long surfaceValue() {
        return color(outline);
    }

    public boolean isDark() {
        return (Boolean) scrim.getValue();
    }

    /** copy(...) with its defaults mask: a set bit keeps the scheme's colour in that slot, in slot order. */
    public static ColorSchemeState copyWithDefaults$default(ColorSchemeState scheme, long primary, long onPrimary, long secondary,
            long onSecondary, long tertiary, long surface, long onSurface, long background, long onBackground, long outline,
            long onError, long error, int defaults) {
        return new ColorSchemeState((defaults & 1) != 0 ? scheme.getPrimary() : primary,
                (defaults & 2) != 0 ? color(scheme.onPrimary) : onPrimary,
                (defaults & 4) != 0 ? color(scheme.secondary) : secondary,
                (defaults & 8) != 0 ? color(scheme.onSecondary) : onSecondary,
                (defaults & 16) != 0 ? color(scheme.tertiary) : tertiary,
                (defaults & 32) != 0 ? color(scheme.surface) : surface,
                (defaults & 64) != 0 ? color(scheme.onSurface) : onSurface,
                (defaults & 128) != 0 ? color(scheme.background) : background,
                (defaults & 256) != 0 ? color(scheme.onBackground) : onBackground,
                (defaults & 512) != 0 ? scheme.surfaceValue() : outline,
                (defaults & 1024) != 0 ? color(scheme.onError) : onError,
                (defaults & 2048) != 0 ? color(scheme.error) : error,
                scheme.isDark());
    }
}
