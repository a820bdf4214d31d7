package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Reports a fixed media type, but takes the length and the written bytes unchanged from the
 * delegate.
 */
public final class ContentTypeOverrideBody extends RequestBody {
    public final RequestBody delegate;
    public final MediaType contentType;

    public ContentTypeOverrideBody(RequestBody delegate, MediaType contentType) {
        this.delegate = delegate;
        this.contentType = contentType;
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        this.delegate.writeTo(sink);
    }
}
