package unnamed;

import androidx.compose.ui.unit.Density;

/** A fixed density and font scale, as a draw scope reads them for one draw. */
public final class SpacingConfig implements Density {
    public final float density;
    public final float fontScale;

    public SpacingConfig(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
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
