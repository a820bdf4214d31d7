package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

/**
 * Either gives its text a fixed width (width set, as for a run of thin spaces, nothing drawn) or
 * keeps the text as it is and raises its line to at least height pixels (the gaps between tall
 * images).
 */
public final class SpacerSpan extends ReplacementSpan implements LineHeightSpan {
    /** The width in pixels; below 0 the text keeps its own width and is drawn. */
    public float width = -1.0F;
    public final int height;

    public SpacerSpan() {
        this(0);
    }

    public SpacerSpan(int height) {
        this.height = height;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
            raise(fm);
        }
        if (width >= 0.0F) {
            return Math.round(width);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (width < 0.0F) {
            canvas.drawText(text, start, end, x, y, paint);
        }
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        raise(fm);
    }

    /** Grows the line evenly above and below until it is height tall. */
    private void raise(Paint.FontMetricsInt fm) {
        int extra = height - (fm.descent - fm.ascent);
        if (extra > 0) {
            fm.ascent -= extra / 2;
            fm.descent += extra - extra / 2;
            fm.top = Math.min(fm.top, fm.ascent);
            fm.bottom = Math.max(fm.bottom, fm.descent);
        }
    }
}
