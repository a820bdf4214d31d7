/*
 * Builds a new SpanStyle from a base style and one argument per style part. The foreground is
 * settled first, from brush, then color. Every other part comes from its argument unless that
 * argument is null or unspecified.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

/**
 * Merges the parts of another span style over a span style: each part the other specifies wins, an
 * unspecified one (a null, an unspecified unit or color) keeps the base style's.
 */
public final class SpanStyleMerger {
    private SpanStyleMerger() {
    }

    /**
     * For example, a fontSize whose TextUnits.type is 0 keeps base.fontSize, while a non-null
     * fontWeight replaces base.fontWeight. Nothing is written to base; the result is always a new
     * SpanStyle.
     */
    public static SpanStyle merge(SpanStyle base, long color, Brush brush, float alpha, long fontSize, FontWeightSpec fontWeight,
            FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings,
            long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransform textGeometricTransform, LocaleSpec localeList,
            long background, DecorationSpec textDecoration, ShadowSpec shadow, PlatformStyleSpec platformStyle, DrawStyleSpec drawStyle) {
        // A brush wins over a color; with neither, the base style's foreground stays.
        TextForegroundStyle foreground = base.textForegroundStyle;
        // A non-null brush wins even when color is specified, and alpha travels only with the
        // brush.
        if (brush != null) {
            // The anonymous style reports an unspecified color, so its brush and alpha alone carry
            // the foreground.
            foreground = new TextForegroundStyle() {
                @Override
                public long getColor() {
                    return ColorConstants.UNSPECIFIED;
                }

                @Override
                public Brush getBrush() {
                    return brush;
                }

                @Override
                public float getAlpha() {
                    return alpha;
                }
            };
        } else if (color != ColorConstants.UNSPECIFIED) {
            // A specified color with no brush gives a plain color foreground, and alpha is dropped
            // in this case.
            foreground = new TextColorStyle(color);
        }
        // Text units treat TextUnits.type 0 as unspecified, and colors treat
        // ColorConstants.UNSPECIFIED that way. The background follows the color rule, so an
        // unspecified background keeps the base's.
        return new SpanStyle(foreground,
                TextUnits.type(fontSize) != 0 ? fontSize : base.fontSize,
                fontWeight != null ? fontWeight : base.fontWeight,
                fontStyle != null ? fontStyle : base.fontStyle,
                fontSynthesis != null ? fontSynthesis : base.fontSynthesis,
                fontFamily != null ? fontFamily : base.fontFamily,
                fontFeatureSettings != null ? fontFeatureSettings : base.fontFeatureSettings,
                TextUnits.type(letterSpacing) != 0 ? letterSpacing : base.letterSpacing,
                baselineShift != null ? baselineShift : base.baselineShift,
                textGeometricTransform != null ? textGeometricTransform : base.textGeometricTransform,
                localeList != null ? localeList : base.localeList,
                background != ColorConstants.UNSPECIFIED ? background : base.background,
                textDecoration != null ? textDecoration : base.textDecoration,
                shadow != null ? shadow : base.shadow,
                platformStyle != null ? platformStyle : base.platformStyle,
                drawStyle != null ? drawStyle : base.drawStyle);
    }
}
