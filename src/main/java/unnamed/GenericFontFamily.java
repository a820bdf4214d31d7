package unnamed;

/**
 * A font family the platform knows by name (sans-serif, serif, monospace, cursive), with the label
 * it prints as.
 */
public final class GenericFontFamily extends FontFamilies {
    public final String name;
    public final String fontFamilyName;

    public GenericFontFamily(String name, String fontFamilyName) {
        this.name = name;
        this.fontFamilyName = fontFamilyName;
    }

    @Override
    public String toString() {
        return this.fontFamilyName;
    }
}
