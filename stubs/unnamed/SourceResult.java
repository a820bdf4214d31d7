// Stand-in for coil's coil3.fetch.SourceFetchResult under the name the lowered Java in `unnamed` uses:
// the source a fetcher produced, its MIME type (null when unknown) and where it came from.
package unnamed;

import coil.decode.ImageSource;

public final class SourceResult {
    public final ImageSource source;
    public final String mimeType;
    public final Object dataSource;

    public SourceResult(ImageSource source, String mimeType, Object dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }
}
