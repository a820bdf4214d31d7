// Stand-in for material's text selection contrast (calculateContrastRatio) under the name lowered code gives it:
// the WCAG contrast ratio of the text over the selection background laid over the background.
package unnamed;

public final class ContrastRatios {
    private ContrastRatios() {
    }

    /** The text's contrast over the selection colour at the given alpha, composited over the background. */
    public static float contrastRatio(long selectionColor, float selectionAlpha, long textColor, long backgroundColor) {
        long selectionBackground = compositeOver(ColorConstants.copyWithAlpha(selectionColor, selectionAlpha), backgroundColor);
        long text = compositeOver(textColor, selectionBackground);
        float foreground = luminance(text) + 0.05F;
        float background = luminance(selectionBackground) + 0.05F;
        return Math.max(foreground, background) / Math.min(foreground, background);
    }

    /** Source-over compositing of two colours, in sRGB. */
    static long compositeOver(long foreground, long background) {
        long fg = ColorConstants.convert(foreground, ColorSpaceRegistry.srgb);
        long bg = ColorConstants.convert(background, ColorSpaceRegistry.srgb);
        float fgAlpha = ColorConstants.alpha(fg);
        float bgAlpha = ColorConstants.alpha(bg);
        float alpha = fgAlpha + bgAlpha * (1.0F - fgAlpha);
        float red = mix(ColorConstants.red(fg), fgAlpha, ColorConstants.red(bg), bgAlpha, alpha);
        float green = mix(ColorConstants.green(fg), fgAlpha, ColorConstants.green(bg), bgAlpha, alpha);
        float blue = mix(ColorConstants.blue(fg), fgAlpha, ColorConstants.blue(bg), bgAlpha, alpha);
        return ColorSpaceRegistry.pack(red, green, blue, alpha, ColorSpaceRegistry.srgb);
    }

    private static float mix(float fg, float fgAlpha, float bg, float bgAlpha, float alpha) {
        return alpha == 0.0F ? 0.0F : (fg * fgAlpha + bg * bgAlpha * (1.0F - fgAlpha)) / alpha;
    }

    /** Relative luminance of an sRGB colour: its linear components weighted 0.2126, 0.7152, 0.0722. */
    static float luminance(long color) {
        androidx.compose.ui.graphics.colorspace.a srgb = ColorSpaceRegistry.srgb;
        double red = srgb.p.apply(ColorConstants.red(color));
        double green = srgb.p.apply(ColorConstants.green(color));
        double blue = srgb.p.apply(ColorConstants.blue(color));
        return (float) (0.2126 * red + 0.7152 * green + 0.0722 * blue);
    }
}
