package com.belsavik.justride.sdk.ui.configuration;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;

/**
 * Makes the SDK's solid, rounded backgrounds; corner radii are given in dp and drawn in pixels of
 * the screen's display metrics.
 */
public class DrawableFactory {

    private final DimensionsHelper dimensionsHelper;

    public DrawableFactory(final DisplayMetrics displayMetrics) {
        this.dimensionsHelper = new DimensionsHelper(displayMetrics);
    }

    /**
     * One radius for all four corners.
     */
    public Drawable create(final int fillColour, final float cornerRadiusDp) {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColour);
        drawable.setCornerRadius(dimensionsHelper.dpToPx(cornerRadiusDp));
        return drawable;
    }

    /**
     * A radius per corner; with a stroke colour the shape also gets a one-dp outline in it.
     */
    public Drawable create(final int fillColour,
            final int topLeftCornerRadiusDp,
            final int topRightCornerRadiusDp,
            final int bottomRightCornerRadiusDp,
            final int bottomLeftCornerRadiusDp,
            final Integer strokeColour) {
        final float topLeft = dimensionsHelper.dpToPx(topLeftCornerRadiusDp);
        final float topRight = dimensionsHelper.dpToPx(topRightCornerRadiusDp);
        final float bottomRight = dimensionsHelper.dpToPx(bottomRightCornerRadiusDp);
        final float bottomLeft = dimensionsHelper.dpToPx(bottomLeftCornerRadiusDp);
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColour);
        drawable.setCornerRadii(new float[] {
                topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        if (strokeColour != null) {
            drawable.setStroke(Math.round(dimensionsHelper.dpToPx(1)), strokeColour);
        }
        return drawable;
    }
}
