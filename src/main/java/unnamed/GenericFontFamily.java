package unnamed;

/**
 * A font family the platform provides by name (sans-serif, serif, monospace, cursive); label is
 * how it is printed.
 */
public final class GenericFontFamily extends FontFamilies {
    public final String name;
    public final String label;

    public GenericFontFamily(String name, String label) {
        this.name = name;
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
