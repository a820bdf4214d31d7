/*
 * Shared font constants: one FontFamilyResolver used as a fallback and four generic families, each
 * built from a family name and a matching FontFamily label.
 */
package unnamed;

public abstract class FontFamilies {
    public static final FontFamilyResolver fallbackConfig = new FontFamilyResolver();
    public static final GenericFontFamily SANS_SERIF = new GenericFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final GenericFontFamily SERIF = new GenericFontFamily("serif", "FontFamily.Serif");
    public static final GenericFontFamily MONOSPACE = new GenericFontFamily("monospace", "FontFamily.Monospace");
    public static final GenericFontFamily CURSIVE = new GenericFontFamily("cursive", "FontFamily.Cursive");
}
