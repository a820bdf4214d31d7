package unnamed;

/**
 * The platform's default font family.
 */
public final class DefaultFontFamily extends FontFamilies {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
