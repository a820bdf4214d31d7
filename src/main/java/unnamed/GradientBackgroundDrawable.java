/*
 * Paints the drawable's whole bounds with a radial gradient recomputed from the four public fields
 * on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A round glow behind the placemark sheet's header: startColor within innerSize of the top
 * center, fading to endColor at outerSize.
 */
public final class GradientBackgroundDrawable extends Drawable {
    public Paint paint = new Paint(Paint.DITHER_FLAG);
    public int startColor;
    public int endColor;
    public int outerSize;
    public int innerSize;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // outerSize is a diameter. A zero or negative outerSize draws nothing, which also keeps
        // the division below from dividing by zero.
        float radius = outerSize / 2f;
        if (radius <= 0f) {
            return;
        }
        float centerX = bounds.exactCenterX();
        // The centre sits one radius below the top, so the circle touches the top edge.
        float centerY = bounds.top + radius;
        // For example, outerSize 100 and innerSize 40 give a radius of 50 and a stop of 0.4, so
        // the colour is solid within 20 px. An innerSize above outerSize clamps to 1.
        float stop = Math.min(1f, innerSize / (float) outerSize);
        // CLAMP fills everything beyond the radius with endColor.
        paint.setShader(new RadialGradient(centerX, centerY, radius, new int[]{startColor, startColor, endColor}, new float[]{0f, stop, 1f}, Shader.TileMode.CLAMP));
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
