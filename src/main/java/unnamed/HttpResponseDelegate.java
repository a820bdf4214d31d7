/*
 * Presents an existing response with a replacement call, headers and body. Status, version, and
 * request and response times are forwarded to the original. The body is produced by applying the
 * content provider to the original response. The coroutine context is taken from the original
 * once, at construction.
 */
package unnamed;

public final class HttpResponseDelegate extends ResponseBase {
    public final DelegatedCall call;
    public final ResponseBase original;
    public final Action1 contentProvider;
    public final DefaultValueHolder headers;
    public final ElementContext coroutineContext;

    public HttpResponseDelegate(DelegatedCall call, ResponseBase original, Action1 function1, DefaultValueHolder defaultValueHolder) {
        this.call = call;
        this.original = original;
        this.contentProvider = function1;
        this.headers = defaultValueHolder;
        this.coroutineContext = original.getCoroutineContext();
    }

    @Override
    public final DefaultValueHolder getHeaders() {
        return this.headers;
    }

    @Override
    public final ByteChannel getContent() {
        // The provider is invoked anew on every call, so each read gets whatever channel the
        // provider returns for the original at that time.
        return (ByteChannel) this.contentProvider.invoke(this.original);
    }

    @Override
    public final Timestamp getRequestTime() {
        return this.original.getRequestTime();
    }

    @Override
    public final Timestamp getResponseTime() {
        return this.original.getResponseTime();
    }

    @Override
    public final io.ktor.client.call.a getCall() {
        return this.call;
    }

    @Override
    public final StatusCode getStatus() {
        return this.original.getStatus();
    }

    @Override
    public final ProtocolVersion getVersion() {
        return this.original.getVersion();
    }

    @Override
    public final ElementContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
