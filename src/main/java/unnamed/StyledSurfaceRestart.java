/*
 * Keeps the arguments of one TransitUiUtils.StyledSurface call and repeats the call with them when
 * invoked, so a recomposition reproduces the last composition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.ShadowElevation;

/** Recomposes TransitUiUtils.StyledSurface with the arguments of its last composition. */
public final class StyledSurfaceRestart implements Function2 {
    public final BackgroundStyle style;
    public final boolean isDark;
    public final Modifier3 modifier;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long color;
    public final ShadowElevation elevation;
    public final long shadowColor;
    public final ButtonTheme theme;
    public final androidx.compose.runtime.internal.a content;
    /**
     * The only changed-flags word of the original call; StyledSurface is called here without a
     * defaults mask.
     */
    public final int changed;

    public StyledSurfaceRestart(BackgroundStyle style, boolean isDark, Modifier3 modifier, androidx.compose.ui.graphics.Shape shape, long color, ShadowElevation elevation, long shadowColor, ButtonTheme theme, androidx.compose.runtime.internal.a content, int changed) {
        this.style = style;
        this.isDark = isDark;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.shadowColor = shadowColor;
        this.theme = theme;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 of changed is set to force the repeated composition; the composer argument is cast
        // to Composer, so any other type throws ClassCastException, and the second argument is
        // ignored.
        TransitUiUtils.StyledSurface(style, isDark, modifier, shape, color, elevation, shadowColor, theme, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
