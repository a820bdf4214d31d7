/*
 * Inline text span that draws an image, or a fallback text string while no drawable is set. The
 * first constructor loads the drawable directly and optionally scales it to a height in dp; the
 * second hands loading to an ImageLoader whose callback receives this span, and the public
 * drawable field stays null until assigned. getSize reserves the width and stretches the line's
 * font metrics to match the alignment, and draw then translates the canvas to place the drawable
 * the same way.
 */
package com.calvalio.droid.shared.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.view.View;

import com.calvalio.droid.shared.util.DensityUtils;
import com.calvalio.droid.shared.util.DrawableUtils;
import com.calvalio.droid.shared.util.ImageLoader;
import com.calvalio.droid.shared.util.ImageType;

public final class RouteImageSpan extends ReplacementSpan {
    public static final int DEFAULT_FLAGS = 0;

    public enum Align {
        center,
        top,
        bottom
    }

    public Drawable drawable;
    public final String text;
    public final Align align;
    /**
     * Sentinel count meaning keep the drawable's intrinsic size.
     */
    public final int unset = -1;
    public float bottomOffset;

    public RouteImageSpan(View view,
                          String url,
                          int count,
                          Align align) {
        this.align = align;
        drawable = DrawableUtils.loadDrawable(view.getContext(), url);
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Scales to a height of count dp and keeps the aspect ratio; e.g. 40x20 intrinsic,
            // count 10 at density 2 gives scale 20, width 40 * 20 / 20 = 40, height 20, with
            // integer division truncating.
            if (count != unset) {
                int scale = Math.round(DensityUtils.dpToPx((float) count, view.getContext()));
                width = (width * scale) / height;
                height = scale;
                drawable.setBounds(0, 0, width, height);
            } else if (drawable.getBounds().width() == 0) {
                drawable.setBounds(0, 0, width, height);
            }
        }
        // This variant has no fallback text, so nothing is drawn if loading failed.
        text = null;
    }

    public RouteImageSpan(View view,
                          String url,
                          String text,
                          int height,
                          ImageType imageType,
                          int fallbackResId,
                          int fallbackColor,
                          Align align) {
        this.text = text;
        this.align = align;
        // Lets bottom-aligned images sit 1dp below the baseline.
        bottomOffset = DensityUtils.dpToPx(1f, view.getContext());
        ImageLoader loader = new ImageLoader(new String[]{url});
        loader.imageType = imageType;
        loader.placeholder(fallbackResId);
        loader.setColor(fallbackColor);
        loader.count = height;
        loader.load(view.getContext(), new RouteImageSpanLoadCallback(this, fallbackResId, view, imageType));
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // save and restore undo the alignment translate for the rest of the line.
        canvas.save();
        if (drawable == null) {
            if (this.text != null) {
                // Fallback text is drawn on the baseline y with the line's own paint.
                canvas.drawText(this.text, x, y, paint);
            }
        } else {
            switch (align) {
                case center:
                    float vCenter = y + paint.ascent();
                    // Places the image's middle at y + (ascent + descent) / 2; with y 100, ascent
                    // -30, descent 10 and height 20 the image spans 80 to 100, centered on 90.
                    canvas.translate(x, Math.round(vCenter - (drawable.getBounds().height() + paint.ascent() - paint.descent()) / 2f));
                    break;
                case bottom:
                    // Image bottom rests on the baseline, pushed down by bottomOffset.
                    canvas.translate(x, y - drawable.getBounds().height() + bottomOffset);
                    break;
                case top:
                    canvas.translate(x, top);
                    break;
            }
            drawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (drawable == null) {
            // Null or empty text reserves no width.
            if (TextUtils.isEmpty(this.text)) {
                return 0;
            }
            return Math.round(paint.measureText(this.text));
        }

        Rect rect = this.drawable.getBounds();
        if (fm != null) {
            switch (align) {
                case center:
                    int lineHeight = -fm.top + fm.bottom;
                    // When the image is taller than the line, top and bottom grow by half the
                    // excess each; a 40px line and 60px image gives diff 10.
                    int diff = Math.round((Math.max(rect.height(), lineHeight) - lineHeight) / 2f);
                    if (diff > 0) {
                        fm.top -= diff;
                        fm.bottom += diff;
                    }
                    break;
                case bottom:
                    // The line becomes exactly image-high above the baseline with nothing below
                    // it.
                    fm.top = fm.ascent = -rect.bottom;
                    fm.bottom = fm.descent = 0;
                    break;
                case top:
                    // Extends the line downwards so the drawable fits below the top
                    lineHeight = -fm.top + fm.bottom;
                    // A shorter image gives a negative diff, which pulls the bottom up instead.
                    diff = Math.round(rect.height() - lineHeight);
                    fm.top = 0;
                    fm.bottom += diff;
                    break;
            }
        }
        // Reported width is the right edge of the bounds, which equals the width when bounds start
        // at 0.
        return rect.right;
    }
}
