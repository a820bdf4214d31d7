package unnamed;

// Stands in for coil3.Uri: the parsed image URI that the lowered coil code (UiComposables.parseUri,
// fileUrl, splitPath; the fetcher factories) builds and reads.
public final class ParsedUri {
    public final String data;
    public final String base;
    public final String scheme;
    public final String authority;
    public final String path;

    public ParsedUri(String data, String base, String scheme, String authority, String path) {
        this.data = data;
        this.base = base;
        this.scheme = scheme;
        this.authority = authority;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParsedUri && ((ParsedUri) other).data.equals(this.data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return this.data;
    }
}
