package unnamed;

import androidx.compose.ui.graphics.Shape;

/**
 * The shadow a layer draws: its elevation (in dp, scaled by the density when applied), shape,
 * clipping and shadow colors.
 */
public final class ShadowLayerElement {
    public final float elevation;
    public final Shape shape;
    public final boolean clip;
    public final long ambientShadowColor;
    public final long spotShadowColor;

    public ShadowLayerElement(float elevation, Shape shape, boolean clip, long ambientShadowColor, long spotShadowColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
    }
}
