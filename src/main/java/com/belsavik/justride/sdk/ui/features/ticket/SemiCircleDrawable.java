package com.belsavik.justride.sdk.ui.features.ticket;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.belsavik.justride.sdk.ui.configuration.DimensionsHelper;

/**
 * Background of the ticket screen's validation toggle: a half disc in one solid colour, its round
 * side up and its flat side along the bottom of the bounds.
 */
public class SemiCircleDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public SemiCircleDrawable(final int solidColour, final DimensionsHelper dimensionsHelper) {
        paint.setColor(solidColour);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(final Canvas canvas) {
        final Rect bounds = getBounds();
        // The full oval is twice the bounds' height, so its upper half fills them.
        oval.set(bounds.left, bounds.top, bounds.right, bounds.bottom + bounds.height());
        canvas.drawArc(oval, 180, 180, true, paint);
    }

    @Override
    public void setAlpha(final int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
