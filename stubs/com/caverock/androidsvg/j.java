// Stand-in for androidsvg's Length (obfuscated j): a number with its unit, "px" when none is given.
package com.caverock.androidsvg;

public class j {
    public final float value;
    public final String unit;

    public j(float value) {
        this(value, "px");
    }

    public j(float value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    /** The length in pixels at dpi; a percentage is of whole. */
    public float a(float dpi, float whole) {
        switch (unit) {
            case "%":
                return value * whole / 100.0f;
            case "in":
                return value * dpi;
            case "cm":
                return value * dpi / 2.54f;
            case "mm":
                return value * dpi / 25.4f;
            case "pt":
                return value * dpi / 72.0f;
            case "pc":
                return value * dpi / 6.0f;
            default:
                return value;
        }
    }
}
