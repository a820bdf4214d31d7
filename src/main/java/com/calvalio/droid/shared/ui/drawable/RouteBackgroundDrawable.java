/*
 * Paints the cell in up to three passes that share one Paint: the fill, then the gloss line, then
 * the outline last, so the outline sits on top of both. Each pass sets its own style and colour,
 * so the order can change without one pass leaking settings into another. The setters only store
 * values and invalidate; the next draw reads them.
 */
package com.calvalio.droid.shared.ui.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.calvalio.droid.shared.util.DensityUtils;

/**
 * A route cell's background: its rounded shape filled in the background colour, outlined in the
 * route's colour and closed by the bottom gloss line. A transparent colour draws nothing. Cells
 * keep one per view and on a rebind only change its colours.
 */
public class RouteBackgroundDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    // The outline and the gloss line are 1dp thick.
    private final float lineWidth;
    /**
     * In pixels and 0 until set, which draws square corners and a gloss line across the full
     * width.
     */
    private float cornerRadius;
    private int backgroundColor;
    private int color;
    private int bottomGlossColor;
    /**
     * The drawable's own alpha, from 0 to 255. Each pass sets a new colour, which also resets the
     * paint's alpha, so applyColor multiplies this value in on every pass instead of setting it on
     * the paint once.
     */
    private int alpha = 255;

    public RouteBackgroundDrawable(Context context) {
        this.lineWidth = DensityUtils.dpToPx(1.0F, context);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    public void setColors(int backgroundColor, int color, int bottomGlossColor) {
        this.backgroundColor = backgroundColor;
        this.color = color;
        this.bottomGlossColor = bottomGlossColor;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        rect.set(bounds);
        if (Color.alpha(backgroundColor) != 0) {
            paint.setStyle(Paint.Style.FILL);
            applyColor(backgroundColor);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
        if (Color.alpha(bottomGlossColor) != 0) {
            paint.setStyle(Paint.Style.FILL);
            applyColor(bottomGlossColor);
            // The gloss line is inset by the corner radius on both sides so it stays on the
            // straight part of the bottom edge: with bounds 0 to 100 wide, radius 8 and a 3px
            // line, it fills x 8 to 92 and the bottom 3 pixels.
            canvas.drawRect(bounds.left + cornerRadius, bounds.bottom - lineWidth, bounds.right - cornerRadius, bounds.bottom, paint);
        }
        if (Color.alpha(color) != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineWidth);
            applyColor(color);
            // A stroke is centred on its path, so insetting by half the line width keeps the whole
            // outline inside the bounds. rect is reset from the bounds on each draw, so this inset
            // does not pile up.
            rect.inset(lineWidth / 2f, lineWidth / 2f);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    private void applyColor(int c) {
        paint.setColor(c);
        // Integer maths: a colour alpha of 128 and a drawable alpha of 128 give 128 * 128 / 255 =
        // 64.
        paint.setAlpha(Color.alpha(c) * alpha / 255);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
