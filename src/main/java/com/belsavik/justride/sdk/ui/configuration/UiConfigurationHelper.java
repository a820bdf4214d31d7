/*
 * Styles views from configuration values: hex colour strings or parsed colour ints, Font configs
 * and tinted icons. Background overloads parse strings with Color.parseColor, build a drawable
 * through DrawableFactory with one radius or four per-corner radii and an optional outline, then
 * applyBackgroundDrawable installs it. The icon methods load a drawable resource, tint it through
 * DrawableHelper and set it on a menu item or an image view; when the resource yields no drawable
 * the target is left unchanged.
 */
package com.belsavik.justride.sdk.ui.configuration;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.belsavik.justride.sdk.ui.configuration.screens.base.Font;

public class UiConfigurationHelper {

    private final DrawableFactory drawableFactory;
    private final DrawableHelper drawableHelper;

    public UiConfigurationHelper(
        final DrawableFactory drawableFactory,
        final DrawableHelper drawableHelper
    ) {
        this.drawableFactory = drawableFactory;
        this.drawableHelper = drawableHelper;
    }

    public void applyBackgroundColour(final View view, final String colour, final int radius) {
        // One radius is used for all corners of the drawable.
        final Drawable backgroundDrawable = drawableFactory.create(Color.parseColor(colour), radius);
        applyBackgroundDrawable(view, backgroundDrawable);
    }

    /** The same with an already-parsed colour int (the wallet's ticket card). */
    public void applyBackgroundColour(final View view, final int colour, final int radius) {
        applyBackgroundDrawable(view, drawableFactory.create(colour, radius));
    }

    /** A hex string colour (as for Color.parseColor); each corner gets its own radius. */
    public void applyBackgroundColour(final View view,
        final String fillColour,
        final int topLeftCornerRadius,
        final int topRightCornerRadius,
        final int bottomRightCornerRadius,
        final int bottomLeftCornerRadius) {
        // Parses once and delegates to the int overload; an unparseable string throws
        // IllegalArgumentException here.
        applyBackgroundColour(view, Color.parseColor(fillColour), topLeftCornerRadius, topRightCornerRadius,
            bottomRightCornerRadius, bottomLeftCornerRadius);
    }

    public void applyBackgroundColour(final View view,
        final int fillColour,
        final int topLeftCornerRadius,
        final int topRightCornerRadius,
        final int bottomRightCornerRadius,
        final int bottomLeftCornerRadius) {
        // Passes null as the outline colour, unlike the stroke overload below, which passes a
        // parsed colour.
        final Drawable backgroundDrawable = drawableFactory
            .create(fillColour, topLeftCornerRadius, topRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius, null);
        applyBackgroundDrawable(view, backgroundDrawable);
    }

    /**
     * Both colours are hex strings for Color.parseColor: the fill, and the outline drawn around
     * it; each corner gets its own radius.
     */
    public void applyBackgroundColour(final View view,
        final String fillColour,
        final String strokeColour,
        final int topLeftCornerRadius,
        final int topRightCornerRadius,
        final int bottomRightCornerRadius,
        final int bottomLeftCornerRadius) {
        // Both strings are parsed before the factory is called, so a bad stroke colour fails even
        // when the fill is valid.
        final Drawable backgroundDrawable = drawableFactory
            .create(Color.parseColor(fillColour), topLeftCornerRadius, topRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius,
                Color.parseColor(strokeColour));
        applyBackgroundDrawable(view, backgroundDrawable);
    }

    /**
     * Sets a flat colour with no drawable and no corner radius, replacing any background drawable
     * the view had.
     */
    public void applyBackgroundColour(final View view, final String colour) {
        view.setBackgroundColor(Color.parseColor(colour));
    }

    private void applyBackgroundDrawable(final View view, final Drawable drawable) {
        // The flat colour is cleared first and the drawable then becomes the view's background.
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setBackground(drawable);
    }

    public void applyDrawable(final MenuItem item, final Resources resources, @DrawableRes final int drawableRes,
        final String tintColour) {
        // Loaded without a theme; an id that is not a drawable resource throws
        // Resources.NotFoundException rather than returning null.
        final Drawable drawable = resources.getDrawable(drawableRes, null);
        if(drawable != null) {
            applyDrawable(item, drawable, tintColour);
        }
    }

    public void applyDrawable(final ImageView view, final Resources resources, @DrawableRes final int drawableRes,
        final String tintColour) {
        final Drawable drawable = resources.getDrawable(drawableRes, null);
        if(drawable != null) {
            applyDrawable(view, drawable, tintColour);
        }
    }

    private void applyDrawable(final MenuItem item, final Drawable drawable, final String tintColour) {
        // The tint is handed over as the hex string, not parsed here.
        drawableHelper.setDrawableTintColor(drawable, tintColour);
        item.setIcon(drawable);
    }

    public void applyFont(final TextView textView, final Font fontConfig) {
        // The style, such as bold or italic, is applied on top of the config's typeface.
        Typeface typeface = fontConfig.getTypeface();
        int style = fontConfig.getStyle();
        textView.setTypeface(typeface, style);
        // TextView.setTextSize(float) takes scaled pixels, so a size of 16 gives 16sp text.
        textView.setTextSize(fontConfig.getSizeSp());
        textView.setTextColor(Color.parseColor(fontConfig.getColor()));
    }

    private void applyDrawable(final ImageView imageView, final Drawable drawable,
        String tintColour) {
        // Tints and then shows the same drawable instance, as the menu item overload does.
        drawableHelper.setDrawableTintColor(drawable, tintColour);
        imageView.setImageDrawable(drawable);
    }
}
