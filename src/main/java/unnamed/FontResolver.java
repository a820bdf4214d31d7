package unnamed;

/**
 * The font family resolver DispatchingLambda4 kind 18 resolves a request with: the font-list
 * adapter first, then the platform lookup through the platform holder's typeface loader. The
 * loader and onResolved are handed to the adapter as they are.
 */
public final class FontResolver {
    public final FontListAdapter adapter;
    public final Object loader;
    public final Object onResolved;
    public final PlatformHolder platformHolder;

    public FontResolver(Object loader, FontLoader typefaceLoader, Object onResolved) {
        this.adapter = new FontListAdapter();
        this.loader = loader;
        this.onResolved = onResolved;
        this.platformHolder = new PlatformHolder(typefaceLoader);
    }

    /**
     * Resolves families made of a list of font files. No family in the app is one (default,
     * generic and loaded families are the platform's to resolve), so it returns null and the
     * platform lookup runs.
     */
    public static final class FontListAdapter {
        public Switchable resolve(FontRequestKey request, Object loader, ComposableFunction onAsyncResult, Object onResolved) {
            return null;
        }
    }

    /** Holds the platform's typeface loader. */
    public static final class PlatformHolder {
        public final Object typefaceLoader;

        public PlatformHolder(Object typefaceLoader) {
            this.typefaceLoader = typefaceLoader;
        }
    }
}
