/*
 * Adds a shadow to a modifier for a timebar section. It uses elevation 8 from ShadowElevation, a
 * corner radius built from shadowRadius, and the section's shadow colour resolved for dark or
 * light mode.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.ShadowElevation;
import sydeto.java.src.TimebarLegSectionSimple;

public final class TimebarShadowModifier implements Action1 {
    public final TimebarLegSectionSimple section;
    public final boolean darkMode;
    public final float shadowRadius;

    public TimebarShadowModifier(TimebarLegSectionSimple section, boolean darkMode, float shadowRadius) {
        this.section = section;
        this.darkMode = darkMode;
        this.shadowRadius = shadowRadius;
    }

    @Override
    public final Object invoke(Object o) {
        Modifier3 modifier = (Modifier3) o;
        Colors shadowColor = this.section.getShadowColor();
        // Without a shadow colour, the modifier is returned unchanged.
        return shadowColor != null ? ShadowModifiers.shadow(modifier, ShadowElevation.Elevation_8, CornerRadiusFactory.fromRadius(this.shadowRadius), shadowColor.asColor_vNxB06k(this.darkMode)) : modifier;
    }
}
