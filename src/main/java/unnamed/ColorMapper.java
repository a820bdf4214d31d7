/*
 * Recolors a hex color string taken from a value list toward a base color, leaving a fixed set of
 * neutral grays unchanged. The base color's hue and saturation replace those of the input. The
 * result is mixed with the original by the given factor and returned as a "#"-prefixed hex string.
 */
package unnamed;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.calvalio.droid.shared.model.cpp.ColorsKt;
import com.calvalio.droid.shared.ui.BaseMapView;

public final class ColorMapper implements Action1 {
    public final int baseColor;
    public final float factor;

    public ColorMapper(int baseColor, float factor) {
        this.baseColor = baseColor;
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object input) {
        ValueList source = (ValueList)input;
        int marker = BaseMapView.initToken;
        String color = (String)kotlin.collections.a.u0(((ValueListImpl)source).values());

        // Neutral grays are returned unchanged
        switch (color) {
            case "#9e9e9f":
                return color;
            case "#bdbdbe":
                return color;
            case "#8a8a8b":
                return color;
            case "#757574":
                return color;
            case "#1b1b1c":
                return color;
            case "#212122":
                return color;
            case "#616162":
                return color;
            default: {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so any value that is not one of the grays above must be a valid color.
                int parsedColor = Color.parseColor(color);
                float blendFactor = this.factor;
                float[] baseHsl = new float[]{0.0F, 0.0F, 0.0F};
                ColorUtils.colorToHSL(this.baseColor, baseHsl);
                float[] hsl = new float[]{0.0F, 0.0F, 0.0F};
                ColorUtils.colorToHSL(parsedColor, hsl);
                // Take the first two components from the base color
                hsl[0] = baseHsl[0];
                hsl[1] = baseHsl[1];
                // Index 2, the lightness, still comes from the parsed color, so the tinted color
                // keeps the input's brightness.
                int tintedColor = ColorUtils.HSLToColor(hsl);
                // A factor of 0 returns the parsed color unchanged, 1 returns the fully tinted
                // color, and 0.5 gives the midpoint of each ARGB channel.
                int blendedColor = ColorUtils.blendARGB(parsedColor, tintedColor, blendFactor);
                return HashCombiner2.concat("#", ColorsKt.rgbHex(blendedColor));
            }
        }
    }
}
