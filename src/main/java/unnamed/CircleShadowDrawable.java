/*
 * Paints two concentric circles sized from the bounds width. It holds a mutable tint and alpha;
 * the setters change them and then invalidate, so the next draw repaints with the new values.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.calvalio.droid.R;

/**
 * Draws a circle in the tint color. When a fill color is set, a slightly larger circle
 * in that color is drawn behind it, optionally casting a shadow.
 */
public final class CircleShadowDrawable extends Drawable {
    public final boolean shadowEnabled;
    public final float shadowRadius;
    public int tint;
    public final int fillColor;
    public final int shadowColor;
    public final Paint paint;
    public int alpha;

    public CircleShadowDrawable(Context context, int tint, int fillColor, boolean shadowEnabled, float shadowRadius) {
        this.tint = tint;
        this.fillColor = fillColor;
        this.shadowEnabled = shadowEnabled;
        this.shadowRadius = shadowRadius;
        // Flag value 5 combines Paint.ANTI_ALIAS_FLAG (1) and Paint.DITHER_FLAG (4).
        this.paint = new Paint(5);
        this.shadowColor = context.getColor(R.color.shadow_color);
        this.alpha = 255;
    }

    @Override
    public void draw(Canvas canvas) {
        // The radius comes from the width only, so with non-square bounds the circle fits the
        // width, not the height.
        float radius = getBounds().width() / 2f;

        if (fillColor != Color.TRANSPARENT) {
            paint.setColor(fillColor);
            paint.setAlpha(alpha);
            if (shadowEnabled) {
                // The shadow is offset straight down by a tenth of the width, e.g. 4 pixels for
                // bounds 40 pixels wide.
                paint.setShadowLayer(shadowRadius, 0, getBounds().width() / 10f, shadowColor);
            }
            canvas.drawCircle(getBounds().width() / 2f, getBounds().height() / 2f, radius, paint);
            // Cleared before the tint circle is drawn, so the shared paint does not give that
            // circle a shadow as well.
            paint.clearShadowLayer();
        }
        paint.setColor(tint);
        paint.setAlpha(alpha);
        // The tint circle uses 87.5% of the radius. With width 40 that is 17.5 against 20, so the
        // fill shows as a 2.5-pixel ring around it.
        canvas.drawCircle(getBounds().width() / 2f, getBounds().height() / 2f, radius * 0.875f, paint);
    }

    @Override
    public void setAlpha(int i) {
        alpha = i;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setTint(int tint) {
        this.tint = tint;
        invalidateSelf();
    }
}
