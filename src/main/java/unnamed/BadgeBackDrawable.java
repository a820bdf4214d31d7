/*
 * Draws a 24dp back icon inset 16dp from the top-left of its bounds, with paints prepared for a
 * badge circle and centered text at the icon's top-right corner. Alpha reaches the icon and both
 * paints, while a color filter reaches only the icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.calvalio.droid.R;

// Back arrow with an optional badge circle at its top-right corner.
public final class BadgeBackDrawable extends Drawable {
    public final int circleRadius;
    public final Paint circlePaint;
    public final Drawable backIcon;
    public final int iconSize;
    public final int inset;
    public final Paint textPaint;
    public final int textOffset;

    public BadgeBackDrawable(Context context) {
        this.backIcon = context.getDrawable(R.drawable.intercom_ic_back);
        // Gives the icon the context's layout direction so it can follow right-to-left layouts.
        this.backIcon.setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection());
        this.inset = UiUtils.dpToPx(context, 16.0f);
        this.iconSize = UiUtils.dpToPx(context, 24.0f);
        this.circlePaint = new Paint();
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setColor(Color.parseColor("#FE536C"));
        this.circlePaint.setStyle(Paint.Style.FILL);
        this.circleRadius = UiUtils.dpToPx(context, 8.0f);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        // The color int -1 has every bit set, which is opaque white.
        this.textPaint.setColor(-1);
        this.textPaint.setTextSize(UiUtils.dpToPx(context, 11.0f));
        this.textPaint.setFakeBoldText(true);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // Moves the badge text baseline 4dp below the circle's center.
        this.textOffset = UiUtils.dpToPx(context, 4.0f);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The icon is placed at a fixed offset, not centered. With bounds.left 0 and a 32px inset
        // (16dp at density 2), the 48px icon spans 32 to 80, and the badge circle is centered at
        // (80, 32).
        int left = bounds.left + this.inset;
        int top = bounds.top + this.inset;
        int right = left + this.iconSize;
        int bottom = top + this.iconSize;
        this.backIcon.setBounds(left, top, right, bottom);
        this.backIcon.draw(canvas);

        if (!TextUtils.isEmpty(null)) {
            canvas.drawCircle(right, top, this.circleRadius, this.circlePaint);
            canvas.drawText(null, right, top + this.textOffset, this.textPaint);
        }
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, so callers do not treat the drawable as covering its
        // bounds opaquely.
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.textPaint.setAlpha(alpha);
        this.circlePaint.setAlpha(alpha);
        this.backIcon.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // The filter is not applied to the badge paints.
        this.backIcon.setColorFilter(colorFilter);
    }
}
