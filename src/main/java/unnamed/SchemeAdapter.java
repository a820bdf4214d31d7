package unnamed;

/** A scheme together with the settings it is adapted with, as SchemeAdapterFactory.create makes it. */
public final class SchemeAdapter {
    public final ColorScheme3 scheme;
    public final SchemeDefaults defaults;

    public SchemeAdapter(ColorScheme3 scheme, SchemeDefaults defaults) {
        this.scheme = scheme;
        this.defaults = defaults;
    }
}
