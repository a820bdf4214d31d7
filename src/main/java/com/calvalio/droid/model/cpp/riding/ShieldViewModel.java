/*
 * Value object for a route shield, with equals and hashCode over all of its fields, so shields
 * with the same look compare equal.
 */
package com.calvalio.droid.model.cpp.riding;

public class ShieldViewModel {
    public int backgroundColor;
    public int textColor;
    public int borderColor;
    public int style;
    public String text;
    public String routeType;
    public String routeNumber;
    public String tag;
    public float scale;

    public ShieldViewModel(int backgroundColor, int textColor, int borderColor, int style, String text, String routeType, String routeNumber, String tag, float scale) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.style = style;
        this.text = text;
        this.routeType = routeType;
        this.routeNumber = routeNumber;
        this.tag = tag;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShieldViewModel that = (ShieldViewModel) o;

        // Ints are compared directly, scale through Float.compare and strings null-safely, so two
        // null strings match.
        if (backgroundColor != that.backgroundColor) return false;
        if (textColor != that.textColor) return false;
        if (borderColor != that.borderColor) return false;
        if (style != that.style) return false;
        // Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f, unlike ==.
        if (Float.compare(that.scale, scale) != 0) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (routeType != null ? !routeType.equals(that.routeType) : that.routeType != null)
            return false;
        if (routeNumber != null ? !routeNumber.equals(that.routeNumber) : that.routeNumber != null)
            return false;
        return tag != null ? tag.equals(that.tag) : that.tag == null;

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same fields equals checks, with null strings
        // counting as 0.
        int result = backgroundColor;
        result = 31 * result + textColor;
        result = 31 * result + borderColor;
        result = 31 * result + style;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (routeType != null ? routeType.hashCode() : 0);
        result = 31 * result + (routeNumber != null ? routeNumber.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        // Both +0.0f and -0.0f compare equal to +0.0f here, so either zero adds 0; other values
        // add their floatToIntBits.
        result = 31 * result + (scale != +0.0f ? Float.floatToIntBits(scale) : 0);
        return result;
    }
}
