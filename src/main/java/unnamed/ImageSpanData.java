package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import com.calvalio.droid.shared.ui.span.RouteImageSpan;

/**
 * A smart string's "image" tag: the image (once it is loaded) in place of the tag, padding pixels
 * either side, aligned in a line of at least minHeight pixels. Before the image is there the tag
 * takes no room.
 */
public final class ImageSpanData extends ReplacementSpan {
    public Drawable drawable;
    public String description;
    public RouteImageSpan.Align align = RouteImageSpan.Align.center;
    public int minHeight;
    /** A fixed width in pixels; -1 takes the image's own. */
    public int width = -1;
    public float padding;

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (drawable == null) {
            return 0;
        }
        if (fm != null) {
            paint.getFontMetricsInt(fm);
            int extra = minHeight - (fm.descent - fm.ascent);
            if (extra > 0) {
                fm.ascent -= extra / 2;
                fm.descent += extra - extra / 2;
                fm.top = Math.min(fm.top, fm.ascent);
                fm.bottom = Math.max(fm.bottom, fm.descent);
            }
        }
        int imageWidth = width != -1 ? width : drawable.getBounds().width();
        return Math.round(imageWidth + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (drawable == null) {
            return;
        }
        int height = drawable.getBounds().height();
        float dy;
        switch (align) {
            case top:
                dy = top;
                break;
            case bottom:
                dy = bottom - height;
                break;
            default:
                dy = top + (bottom - top - height) / 2f;
                break;
        }
        canvas.save();
        canvas.translate(x + padding, dy);
        drawable.draw(canvas);
        canvas.restore();
    }
}
