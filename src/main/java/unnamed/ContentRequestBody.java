/*
 * Exposes a response body as streamed content, taking its length from the response's
 * Content-Length header and falling back to a default type when none is given. The two
 * constructors differ only in where they find the response and in the kind they set. With kind 0,
 * source is treated as a ready channel; with kind 1, it is an InputStream that source() wraps into
 * a channel.
 */
package unnamed;

import java.io.InputStream;
import java.util.List;

public final class ContentRequestBody extends StreamContent {
    // Selects which constructor built this instance.
    public final byte kind;
    public final Long contentLength;
    public final Object source;
    public final MediaType2 contentType;

    public ContentRequestBody(SuspendingHandler handler, MediaType2 type, Object source) {
        super();
        this.kind = 0;
        this.source = source;
        // The handler's value must be an HttpResponseData, or this cast throws ClassCastException.
        AnnotationLoader annotate = ((HttpResponseData) handler.value).headers;
        List list = HeaderNameList.entries;
        String firstValue = annotate.getFirstValue("Content-Length");
        // A header of "1024" gives 1024L and a missing header gives null; a non-numeric value
        // makes Long.parseLong throw NumberFormatException.
        this.contentLength = firstValue != null ? Long.valueOf(Long.parseLong(firstValue)) : null;
        this.contentType = type == null ? ContentTypes.defaultType : type;
    }

    @Override
    public Long contentLength() {
        // Both branches return the same field; kind only matters in source().
        switch (this.kind) {
            case 0:
                return this.contentLength;
            default:
                return this.contentLength;
        }
    }

    @Override
    public MediaType2 contentType() {
        switch (this.kind) {
            case 0:
                return this.contentType;
            default:
                return this.contentType;
        }
    }

    @Override
    public ReadChannel source() {
        switch (this.kind) {
            case 0:
                return (ReadChannel) this.source;
            default:
                InputStream stream = (InputStream) this.source;
                IoDispatcher dispatcher = IoDispatchers.instance;
                EmptyContext context = EmptyContext.INSTANCE;
                BufferPool allocator = BufferPools.DEFAULT;
                stream.getClass();
                context.getClass();
                allocator.getClass();
                // Each call builds a fresh channel over the same stream, so two calls share one
                // read position.
                return new io.ktor.utils.io.jvm.javaio.c(new StreamWrapper(stream), context);
        }
    }

    public ContentRequestBody(HttpResponseData response, MediaType2 type, Object source) {
        super();
        this.kind = 1;
        this.source = source;
        AnnotationLoader annotate = response.headers;
        List list = HeaderNameList.entries;
        String firstValue = annotate.getFirstValue("Content-Length");
        this.contentLength = firstValue != null ? Long.valueOf(Long.parseLong(firstValue)) : null;
        this.contentType = type == null ? ContentTypes.defaultType : type;
    }
}
