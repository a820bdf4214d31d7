package unnamed;

/**
 * A screen's density with its font scale and the converter that turns sp into dp at that scale.
 */
public final class DensityAndFontScale implements androidx.compose.ui.unit.Density {
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public DensityAndFontScale(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
