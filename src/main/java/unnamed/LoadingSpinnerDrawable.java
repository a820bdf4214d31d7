/*
 * Draws a three-quarter arc whose start angle advances with uptime while running, and requests
 * another frame after each draw so the turn keeps going. start and stop only flip the running flag
 * and record the start time, and alpha and color filter go to the single paint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The loading dialog's spinner: an arc of the given stroke width and color turning once a second
 * while running.
 */
public final class LoadingSpinnerDrawable extends Drawable implements Animatable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();
    public long startTime;
    public boolean running;

    public LoadingSpinnerDrawable(float strokeWidth, int color, Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        // Insetting by half the stroke width keeps the stroke, round caps included, inside the
        // drawable's bounds.
        float inset = paint.getStrokeWidth() / 2f;
        arcBounds.set(getBounds());
        arcBounds.inset(inset, inset);
        // 0.36 degrees per millisecond makes one full turn per 1000 ms; 2500 ms after start gives
        // 500 × 0.36 = 180 degrees. When stopped, the arc rests at 0.
        float angle = running ? ((SystemClock.uptimeMillis() - startTime) % 1000L) * 0.36f : 0f;
        // Subtracting 90 starts the arc at the top, and the 270-degree sweep leaves a quarter gap.
        canvas.drawArc(arcBounds, angle - 90f, 270f, false, paint);
        if (running) {
            // Each draw schedules the next one, which keeps the animation going until stop clears
            // the flag.
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        // A second start while running keeps the first start time, so the arc does not jump.
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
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
        // Translucent because the arc covers only part of the bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
