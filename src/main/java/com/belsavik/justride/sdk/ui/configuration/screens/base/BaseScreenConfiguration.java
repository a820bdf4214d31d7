/*
 * Derives a new Font from an existing one, changing only some of its attributes, so a subclass
 * setter can change colour or shape without losing the other settings.
 */
package com.belsavik.justride.sdk.ui.configuration.screens.base;

import android.graphics.Typeface;

/**
 * Base configuration for screen properties.
 */
public abstract class BaseScreenConfiguration {

    /**
     * Only the colour changes; size, style and typeface are copied from originalFont.
     */
    public Font getFont(final Font originalFont, final String textColour) {
        return new Font.Builder()
                .setColor(textColour)
                .setSizeSp(originalFont.getSizeSp())
                .setStyle(originalFont.getStyle())
                .setTypeface(originalFont.getTypeface())
                .build();
    }

    /**
     * The colour is kept from originalFont; size is passed to setSizeSp.
     */
    public Font getFont(final Font originalFont, final Typeface typeface, final int style, final int size) {
        return new Font.Builder()
                .setColor(originalFont.getColor())
                .setSizeSp(size)
                .setStyle(style)
                .setTypeface(typeface)
                .build();
    }
}
