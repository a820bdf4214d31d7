package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * A smart string's "realtime-symbol" tag: the animated real-time symbol in place of the tag,
 * leadingSpace and trailingSpace pixels either side, its bottom baselineOffset pixels below the
 * baseline. The animation runs while the span is shown and redraws the view on each frame.
 */
public final class RealtimeSymbolSpan extends ReplacementSpan implements Drawable.Callback {
    /** The frame the shared animation last reached; new symbols read it. */
    public static int animationState;

    public final AnimatedVectorDrawableCompat animation;
    public final TextView textView;
    public float leadingSpace;
    public float trailingSpace;
    public float baselineOffset;

    public RealtimeSymbolSpan(AnimatedVectorDrawableCompat animation, TextView textView) {
        this.animation = animation;
        this.textView = textView;
        animation.setCallback(this);
        animation.start();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(leadingSpace + animation.getBounds().width() + trailingSpace);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.save();
        canvas.translate(x + leadingSpace, y - animation.getBounds().height() + baselineOffset);
        animation.draw(canvas);
        canvas.restore();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        textView.invalidate();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        textView.postDelayed(what, when - android.os.SystemClock.uptimeMillis());
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        textView.removeCallbacks(what);
    }
}
