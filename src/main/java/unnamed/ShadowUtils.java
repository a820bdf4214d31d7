package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.unit.Density;

import sydeto.java.src.ShadowElevation;

/**
 * The shadow layers of the design's elevations and their drawing. An elevation of N dp gives one
 * layer of alpha 0.2, blur N, offset N / 2 and spread N / 4 (all in dp); Elevation_0 gives none.
 */
public final class ShadowUtils {
    public static final ShadowLayers DEFAULT_LAYERS = toShadowLayers(ShadowElevation.Elevation_4);

    private ShadowUtils() {
    }

    public static ShadowLayers toShadowLayers(ShadowElevation elevation) {
        float depth = elevation.ordinal() * 4.0F;
        if (depth == 0.0F) {
            return null;
        }
        return new ShadowLayers(new ShadowLayer(0.2F, depth, depth / 2.0F, depth / 4.0F), null, null);
    }

    /**
     * Draws each layer under a box of the given size (two floats packed, width in the high 32
     * bits), in color (a packed Compose color) with the layer's alpha, blurred and moved down by
     * its offset. Only a canvas over an Android canvas receives the drawing.
     */
    public static void drawShadow(DrawContext drawContext, androidx.compose.ui.graphics.Shape shape, long packedSize, ShadowLayers layers, long color) {
        DrawParams params = drawContext.params;
        if (!(params.canvas instanceof AndroidCanvasDrawer)) {
            return;
        }
        Canvas canvas = ((AndroidCanvasDrawer) params.canvas).canvas;
        float scale = params.density instanceof Density ? ((Density) params.density).getDensity() : 1.0F;
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
        int argb = (int) (color >>> 32);
        ShadowLayer[] all = {layers.first, layers.second, layers.third};
        for (ShadowLayer layer : all) {
            if (layer == null) {
                continue;
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            int alpha = Math.round(((argb >>> 24) & 0xff) * layer.colorAlpha);
            paint.setColor((alpha << 24) | (argb & 0xffffff));
            if (layer.blurRadius > 0.0F) {
                paint.setMaskFilter(new BlurMaskFilter(layer.blurRadius * scale, BlurMaskFilter.Blur.NORMAL));
            }
            float spread = layer.spread * scale;
            float offsetY = layer.offsetY * scale;
            canvas.drawRect(-spread, offsetY - spread, width + spread, height + offsetY + spread, paint);
        }
    }
}
