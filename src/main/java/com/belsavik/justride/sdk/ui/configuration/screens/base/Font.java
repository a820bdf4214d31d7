/*
 * Holds an immutable text style, made either directly or through the nested Builder. The Builder's
 * setters chain, and build hands the collected values to the constructor.
 */
package com.belsavik.justride.sdk.ui.configuration.screens.base;

import android.graphics.Typeface;

/**
 * A text style of the SDK's screens: colour (as "#RRGGBB"), size in sp, style and typeface.
 */
public class Font {

    private final String color;
    private final int sizeSp;
    private final int style;
    private final Typeface typeface;

    /**
     * The parameters come in a different order from the fields: size, typeface, style, then
     * colour.
     */
    public Font(final int sizeSp, final Typeface typeface, final int style, final String color) {
        this.color = color;
        this.sizeSp = sizeSp;
        this.style = style;
        this.typeface = typeface;
    }

    public String getColor() {
        return color;
    }

    public int getSizeSp() {
        return sizeSp;
    }

    public int getStyle() {
        return style;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public static class Builder {
        private String color;
        private int sizeSp;
        /**
         * An unset style and typeface fall back to Typeface.NORMAL and Typeface.DEFAULT. The
         * colour stays null and the size 0 if their setters are never called.
         */
        private int style = Typeface.NORMAL;
        private Typeface typeface = Typeface.DEFAULT;

        public Builder setColor(final String color) {
            this.color = color;
            return this;
        }

        public Builder setSizeSp(final int sizeSp) {
            this.sizeSp = sizeSp;
            return this;
        }

        public Builder setStyle(final int style) {
            this.style = style;
            return this;
        }

        public Builder setTypeface(final Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /**
         * Each call makes a new Font from the builder's current values, so one builder can produce
         * several fonts.
         */
        public Font build() {
            return new Font(sizeSp, typeface, style, color);
        }
    }
}
