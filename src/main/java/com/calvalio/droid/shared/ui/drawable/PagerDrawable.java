/*
 * Draws a row of page indicator dots, or per-favorite icons when a favorites array is set, with
 * the selected page at the drawable's alpha and the others at 76 of 255. Callers pass count,
 * selection and tint through setState, which invalidates so draw runs again; alignment, showLines
 * and favorites are public fields read at draw time. When showLines is on, faint horizontal lines
 * run out from both sides of the row.
 */
package com.calvalio.droid.shared.ui.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.util.DensityUtils;

public final class PagerDrawable extends StateListDrawable {
    public int pageCount, selectedIndex, tintColor;
    public PagerAlignment alignment = PagerAlignment.CENTER;
    public float dotSize, dotRadius;
    public Placemark.FavoriteType[] favorites;
    public boolean showLines;
    public Context context;
    public final Paint paint;

    public enum PagerAlignment {
        CENTER, LEFT
    }

    public PagerDrawable(Context context) {
        this.context = context;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // Default dot size comes from a dimension resource, and the radius is always half of it.
        dotSize = context.getResources().getDimension(R.dimen.page_dot_normal);

        dotRadius = dotSize / 2;
    }

    public PagerDrawable(Context context, boolean showLines, float dotSize) {
        this(context);
        this.context = context;
        this.showLines = showLines;

        // Overrides the resource size set by this(context), so the radius must be recomputed too.
        this.dotSize = dotSize;
        dotRadius = dotSize / 2;
    }

    public final void setState(int pageCount, int selectedIndex, int tintColor) {
        this.pageCount = pageCount;
        // A selection at or past pageCount resets to 0, e.g. setState(3, 5, c) selects the first
        // dot; negative values pass through unchanged.
        this.selectedIndex = selectedIndex < pageCount ? selectedIndex : 0;
        paint.setColor(tintColor);
        // Tint is also kept in a field because favorite icons get it as their own color filter.
        this.tintColor = tintColor;
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        int margin = 3;
        // Row width is pageCount dots plus gaps of 1.5 dot sizes; for 3 dots of size 10 that gives
        // 30 + 2 * 15 = 60.
        float width = pageCount * dotSize + (pageCount - 1) * dotRadius * margin;
        float startX = alignment == PagerAlignment.CENTER ? (canvas.getWidth() - width) / 2 : 0;
        float currX = startX;
        // Works out to half the canvas height, the vertical middle of each dot.
        float centerY = ((canvas.getHeight() - dotSize) / 2f) + dotRadius;

        // A favorites array, when present, sets the count and overwrites the pageCount field for
        // later draws.
        pageCount = favorites != null ? favorites.length : pageCount;
        for (int index = 0; index < pageCount; index++) {
            // Favorites whose icon id is 0 fall through to a plain dot.
            if (favorites != null && context != null && favorites[index].getIconId() != 0) {
                // mutate keeps the filter and alpha set here from touching other users of the same
                // resource drawable.
                Drawable drawable = ContextCompat.getDrawable(context, favorites[index].getIconId()).mutate();
                // Icons are 10dp squares drawn from the top of the canvas at currX, not centered
                // on centerY.
                drawable.setBounds(0, 0, DensityUtils.dpToPixels(10, context), DensityUtils.dpToPixels(10, context));
                drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
                drawable.setAlpha(index == selectedIndex ? getAlpha() : 76);

                canvas.save();
                canvas.translate(currX, 0);
                drawable.draw(canvas);
                canvas.restore();

                // Advances past the 10dp icon plus one radius and one dot size.
                currX += dotRadius + dotSize + DensityUtils.dpToPixels(10, context);
            } else {
                // Each dot's center sits one radius in, then the cursor moves two dot sizes on, so
                // centers are 2.5 sizes apart; with size 10 and start 0 they land at 5, 30 and 55.
                currX += dotRadius;
                paint.setAlpha(index == selectedIndex ? getAlpha() : 76);
                canvas.drawCircle(currX, centerY, dotRadius, paint);
                currX += dotSize * 2;
            }
        }

        if (showLines) {
            // Both lines use the dimmed alpha and the tint color; one runs from 12dp in to just
            // before the row start, the other from past the row end to the right padding.
            paint.setAlpha(76);
            canvas.drawLine(DensityUtils.dpToPixels(12, context), centerY, startX - DensityUtils.dpToPixels(12, context) + dotRadius, centerY, paint);
            canvas.drawLine(currX + DensityUtils.dpToPixels(12, context) - dotRadius - dotSize,
                    centerY,
                    canvas.getWidth() - context.getResources().getDimensionPixelSize(R.dimen.route_padding_right),
                    centerY,
                    paint);
        }
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        // The stored alpha feeds getAlpha for the selected item, while the paint copy is later
        // overwritten per dot.
        super.setAlpha(alpha);
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only the paint gets the filter, so dots and lines change but favorite icons keep their
        // own tint filter.
        paint.setColorFilter(colorFilter);
    }
}
