/*
 * Draws styled text onto an Android Canvas, or a prepared bitmap instead. The constructor reads
 * line spacing from the context's theme and sizes the outline, shadow radius and shadow offset
 * from screen density; callers set the public layouts, colours, offsets and style fields before
 * calling draw. Text mode draws only when both the text layout and the shadow layout are set,
 * optionally over a background box, with an edge effect chosen by shadowStyle.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class StyledTextRenderer {
    public CharSequence text;
    public StaticLayout textLayout;
    /**
     * Drawn beneath textLayout for shadow styles 1, 3 and 4.
     */
    public StaticLayout shadowLayout;
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final float spacingAdd;
    public final float spacingMult;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public Layout.Alignment alignment;
    public float textSize;
    public int lineCount;
    public int textHeight;
    public float anchorPosition;
    public float lineOffset;
    public float spacingExtra;
    public int fillColor;
    public int strokeColor;
    public int backgroundColor;
    /**
     * 1 draws an outline, 2 a drop shadow, 3 and 4 paired shadows with opposite offsets; other
     * values draw plain text.
     */
    public int shadowStyle;
    public int shadowColor;
    public float alpha;
    public float scale;
    public float rotation;
    public int gravity;
    public int offsetX;
    public int offsetY;
    public int maxLines;
    public int textWidth;
    public int padding;
    public int textX;
    public int textY;
    public Rect bitmapBounds;
    public Bitmap bitmap;
    public final Paint bitmapPaint;

    public StyledTextRenderer(final Context context) {
        // Attribute order sets the TypedArray indices: 0 is the extra spacing in pixels, default
        // 0, and 1 the multiplier, default 1.0; the array is recycled once both are read.
        final int[] array = { android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier };
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, array, 0, 0);
        this.spacingAdd = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.spacingMult = obtainStyledAttributes.getFloat(1, 1.0f);
        obtainStyledAttributes.recycle();
        // One density-scaled size serves all three: round(densityDpi × 2 / 160), so 160 dpi gives
        // 2 and 480 dpi gives 6.
        this.shadowRadius = (this.shadowOffset = (this.strokeWidth = Math.round(context.getResources().getDisplayMetrics().densityDpi * 2.0f / 160.0f)));
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
    }

    // Draws the text layouts with the configured edge style, or the bitmap when drawText is false.
    public final void draw(final Canvas canvas, final boolean drawText) {
        if (drawText) {
            final Layout textLayout = this.textLayout;
            final Layout shadowLayout = this.shadowLayout;
            if (textLayout != null && shadowLayout != null) {
                // Restoring to this save count undoes the offset translation after drawing,
                // whichever style ran.
                final int save = canvas.save();
                canvas.translate(this.offsetX, this.offsetY);
                if (Color.alpha(this.backgroundColor) > 0) {
                    this.backgroundPaint.setColor(this.backgroundColor);
                    // The box extends padding pixels beyond the layout on left and right and
                    // covers its full height; a fully transparent background skips it.
                    canvas.drawRect(-this.padding, 0.0f, textLayout.getWidth() + this.padding, textLayout.getHeight(), this.backgroundPaint);
                }
                final int shadowStyle = this.shadowStyle;
                final Paint paint = this.textPaint;
                boolean b2 = true;
                final int outlineStyle = 1;
                if (shadowStyle == outlineStyle) {
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeWidth(this.strokeWidth);
                    paint.setColor(this.shadowColor);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    shadowLayout.draw(canvas);
                }
                else {
                    final float shadowRadius2 = this.shadowRadius;
                    if (shadowStyle == 2) {
                        paint.setShadowLayer(shadowRadius2, this.shadowOffset, this.shadowOffset, this.shadowColor);
                    }
                    else if (shadowStyle == 3 || shadowStyle == 4) {
                        if (shadowStyle != 3) {
                            b2 = false;
                        }
                        // For style 3 the first pass uses -1 as shadow colour and the second uses
                        // shadowColor; style 4 swaps them. With a radius of 6, n is 3, so the
                        // shadow layout is offset up-left by 3 and the text down-right by 3.
                        final int shadowColor = b2 ? -1 : this.shadowColor;
                        final int shadowColor2 = b2 ? this.shadowColor : -1;
                        final float n = shadowRadius2 / 2.0f;
                        paint.setColor(this.fillColor);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setShadowLayer(shadowRadius2, -n, -n, shadowColor);
                        shadowLayout.draw(canvas);
                        paint.setShadowLayer(shadowRadius2, n, n, shadowColor2);
                    }
                }
                paint.setColor(this.fillColor);
                paint.setStyle(Paint.Style.FILL);
                textLayout.draw(canvas);
                // Clearing the shadow layer keeps a drop or paired shadow from carrying into the
                // next draw with this paint.
                paint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                canvas.restoreToCount(save);
            }
        }
        else {
            this.bitmapBounds.getClass();
            this.bitmap.getClass();
            // Draws the whole bitmap scaled into bitmapBounds with filtering; both must be
            // non-null.
            canvas.drawBitmap(this.bitmap, (Rect)null, this.bitmapBounds, this.bitmapPaint);
        }
    }
}
