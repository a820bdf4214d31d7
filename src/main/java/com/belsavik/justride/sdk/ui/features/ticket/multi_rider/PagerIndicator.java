/*
 * A view that draws a horizontal row of circular dots centred in its bounds. The dot at
 * selectedDotIndex is filled, and the rest are drawn as 1dp outlines in the same colour.
 * initialise must be called before the first draw, because it creates both paints and onDraw uses
 * them directly. The setters store the new value and call invalidate, which schedules a redraw.
 */
package com.belsavik.justride.sdk.ui.features.ticket.multi_rider;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.belsavik.justride.sdk.ui.configuration.DimensionsHelper;

public class PagerIndicator extends View {

    private DimensionsHelper dimensionsHelper;

    private Paint filledPaint;
    private Paint outlinePaint;

    private float strokeWidth;
    private int padding;
    private int numberOfDots;
    private int selectedDotIndex;

    public PagerIndicator(final Context context) {
        super(context);
        init();
    }

    public PagerIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagerIndicator(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PagerIndicator(final Context context, final AttributeSet attrs, final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Runs from every constructor, so dimensionsHelper is ready before initialise converts dp
     * values.
     */
    private void init() {
        dimensionsHelper = new DimensionsHelper(getResources().getDisplayMetrics());
    }

    /**
     * padding is given in dp and truncated to whole pixels. color must be a string that
     * Color.parseColor accepts, otherwise it throws IllegalArgumentException.
     */
    public void initialise(final int padding, @NonNull final String color) {
        this.padding = (int) dimensionsHelper.dpToPx(padding);
        final int filledColor = Color.parseColor(color);

        strokeWidth = dimensionsHelper.dpToPx(1f);

        filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        filledPaint.setColor(filledColor);

        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(strokeWidth);
        outlinePaint.setColor(filledColor);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Example: a 200px-wide, 20px-high view with 3 dots and padding 10 gives outerRadius 10,
        // totalWidth 3*20+2*10=80, startPadding (200-80)/2=60 and yOffset 10. The dot centres then
        // fall at x 70, 100 and 130.
        final float outerRadius = (float) Math.floor(getHeight() / 2f);
        final float totalWidth = numberOfDots * outerRadius * 2 + (numberOfDots - 1) * padding;
        final float startPadding = (getWidth() - totalWidth) / 2f;
        final float yOffset = (getHeight() - (outerRadius * 2)) / 2f + outerRadius;

        for (int i = 0; i < numberOfDots; i++) {
            final float xOffset = outerRadius * 2 * i + padding * i + startPadding + outerRadius;

            // A stroke is centred on the circle's path, so outlines shrink by half the stroke
            // width to keep their outer edge level with a filled dot. If selectedDotIndex is
            // outside 0..numberOfDots-1, every dot is drawn outlined.
            canvas.drawCircle(
                    xOffset,
                    yOffset,
                    (i == selectedDotIndex) ? outerRadius : outerRadius - strokeWidth / 2f,
                    (i == selectedDotIndex) ? filledPaint : outlinePaint);
        }
    }

    /**
     * With zero dots the draw loop does nothing and the view stays empty.
     */
    public void setNumberOfDots(final int numberOfDots) {
        this.numberOfDots = numberOfDots;
        invalidate();
    }

    public void setSelectedDotIndex(final int selectedDotIndex) {
        this.selectedDotIndex = selectedDotIndex;
        invalidate();
    }
}
