package com.belsavik.justride.sdk.ui.features.ticket;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The area of the ticket screen that shows the visual validation colours: its cells side by side,
 * sliding along while the animation runs, with the date and time line over them, so a checker can
 * tell a live ticket from a picture of one.
 */
public class VisualValidationView extends View {

    private static final long CYCLE_MILLISECONDS = 2000;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable[] cellDrawables = new Drawable[0];
    private String dateTimeText;
    private boolean animationEnabled = true;
    private ValueAnimator animator;
    /** How far the cells have slid, as a share of one cell's width. */
    private float offset;

    public VisualValidationView(final Context context) {
        super(context);
        init();
    }

    public VisualValidationView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDateTimeText(final String text) {
        dateTimeText = text;
        invalidate();
    }

    /** A null array shows no cells. */
    public void setCellDrawables(final Drawable[] drawables) {
        cellDrawables = drawables == null ? new Drawable[0] : drawables;
        invalidate();
    }

    /** With the animation disabled the cells stand still; a running animation stops. */
    public void setVisualValidationAnimationEnabled(final boolean enabled) {
        animationEnabled = enabled;
        if (!enabled) {
            stopVisValAnimations();
        }
    }

    public void startVisValAnimations() {
        if (!animationEnabled || animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(CYCLE_MILLISECONDS);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopVisValAnimations() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopVisValAnimations();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final int count = cellDrawables.length;
        if (count > 0) {
            final int cellWidth = (int) Math.ceil(getWidth() / (float) count);
            final int shift = (int) (offset * cellWidth);
            // One cell more than fits, so the row has no gap while it slides.
            for (int i = -1; i < count; i++) {
                final Drawable drawable = cellDrawables[(i + count) % count];
                if (drawable == null) {
                    continue;
                }
                final int left = i * cellWidth + shift;
                drawable.setBounds(left, 0, left + cellWidth, getHeight());
                drawable.draw(canvas);
            }
        }
        if (dateTimeText != null) {
            final float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(dateTimeText, getWidth() / 2f, baseline, textPaint);
        }
    }
}
