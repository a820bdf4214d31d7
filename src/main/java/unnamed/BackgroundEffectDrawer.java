package unnamed;

import com.calvalio.droid.shared.compose.BackgroundEffectType;

import kotlin.Unit;

/**
 * Draws a bottom sheet's background behind its content (BackgroundEffectModifier's draw block): the
 * sheet's tint fills its rounded outline, or the plain rectangle once the sheet is expanded
 * (enabled), when it fills the screen. Inferred from the two outlines the site builds of one size
 * and from BottomSheetKt, which passes the sheet's expanded state as enabled. The list state, the
 * strength and the effect type would shade a glow over the fill; nothing is drawn here, so only the
 * fill is kept.
 */
public final class BackgroundEffectDrawer implements Action1 {
    public final boolean enabled;
    public final androidx.compose.foundation.lazy.b listState;
    public final float strength;
    public final androidx.compose.ui.unit.Density density;
    public final long tint;
    public final ShapeOutline rectangleOutline;
    public final BackgroundEffectType effectType;
    public final ShapeOutline outline;

    public BackgroundEffectDrawer(boolean enabled, androidx.compose.foundation.lazy.b listState, float strength, androidx.compose.ui.unit.Density density,
            long tint, ShapeOutline rectangleOutline, BackgroundEffectType effectType, ShapeOutline outline) {
        this.enabled = enabled;
        this.listState = listState;
        this.strength = strength;
        this.density = density;
        this.tint = tint;
        this.rectangleOutline = rectangleOutline;
        this.effectType = effectType;
        this.outline = outline;
    }

    @Override
    public Object invoke(Object scope) {
        DrawingUtils.drawGeometryAt((DrawingScope) scope, this.enabled ? this.rectangleOutline : this.outline, this.tint);
        return Unit.INSTANCE;
    }
}
