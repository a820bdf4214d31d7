/*
 * Immutable bundle of what a measurement needs: a density object, a layout direction, a font
 * resolver and packed constraints. The constructor copies densityValue and fontScale out of the
 * density object once. Later changes inside that object are therefore not reflected in these two
 * floats.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Immutable snapshot of measure inputs.
 */
public final class MeasureInputs {

    public final qz6 density;
    public final float densityValue;
    public final float fontScale;
    public final LayoutDirection layoutDirection;
    public final FontResolverImpl fontFamilyResolver;
    /**
     * Constraints packed into one long; toString formats it through s42.k rather than printing the
     * raw number.
     */
    public final long constraints;

    /**
     * One VectorBase shared by every instance, created when the class loads.
     */
    public static final VectorBase SHARED_CACHE = new VectorBase();

    public MeasureInputs(qz6 density, LayoutDirection layoutDirection, FontResolverImpl fontFamilyResolver, long constraints) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
        // Dereferences density, so a null density throws NullPointerException here.
        this.densityValue = density.g();
        this.fontScale = density.x0();
    }

    @Override
    public String toString() {
        String constraintsStr = s42.k(this.constraints);
        return "MeasureInputs(density=" + this.density + ", densityValue=" + this.densityValue
                + ", fontScale=" + this.fontScale + ", layoutDirection=" + this.layoutDirection
                + ", fontFamilyResolver=" + this.fontFamilyResolver + ", constraints=" + constraintsStr + ")";
    }
}
