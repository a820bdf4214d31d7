/*
 * Paints the rays as pie wedges around the view's centre. Once start runs, a repeating animator
 * turns them: each update stores the angle in rotation and redraws. The animator is created lazily
 * and is cancelled and cleared on detach, so start can run again later.
 */
package com.calvalio.droid.shared.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Light rays behind a Royale avatar: twelve wedges of the blend color that turn slowly once
 * started.
 */
public class RaysView extends View {
    public static final int RAY_COUNT = 12;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public float rotation;
    public ValueAnimator animator;

    public RaysView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public final void setColorBlend(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Turns the rays a full circle every 20 seconds, for as long as the view exists.
     */
    public final void start() {
        // Keeps a single animator; repeated calls leave the running one alone.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(20000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public final void refresh() {
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Using the larger side as radius puts the circle's edge beyond every corner: 100 by 60
        // gives radius 100, while the farthest corner is about 58 away.
        float radius = Math.max(getWidth(), getHeight());
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Each ray spans half of its 30-degree share: 360 / 12 / 2 = 15 degrees of wedge, then 15
        // degrees of gap.
        float sweep = 360f / RAY_COUNT / 2f;
        for (int i = 0; i < RAY_COUNT; i++) {
            canvas.drawArc(bounds, rotation + i * 2f * sweep, sweep, true, paint);
        }
    }
}
