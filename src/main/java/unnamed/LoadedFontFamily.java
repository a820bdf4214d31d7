package unnamed;

/**
 * A font family made from one typeface already loaded: the font resolver uses its typeface as it
 * is.
 */
public final class LoadedFontFamily extends FontFamilies {
    public final TypefaceHolder typefaceHolder;

    public LoadedFontFamily(TypefaceHolder typefaceHolder) {
        this.typefaceHolder = typefaceHolder;
    }
}
