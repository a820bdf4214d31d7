// Stand-in for media3's Format (androidx.media3.common.Format, minified to b): a track's format. Only the fields
// the app's code reads: its sample MIME type (n) and its width (u) and height (v) in pixels, -1 when unknown.
package androidx.media3.common;

public final class b {
    public final String n;
    public final int u;
    public final int v;

    public b(String sampleMimeType, int width, int height) {
        this.n = sampleMimeType;
        this.u = width;
        this.v = height;
    }

    public b(unnamed.FormatBuilder builder) {
        this(builder.sampleMimeType, builder.width, builder.height);
    }
}
