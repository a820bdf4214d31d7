/*
 * Wraps another ClientRequest so that headers, attributes, content, method, URL and execution
 * context all come from the delegate, while getCall returns the stored call instead. In every
 * getter except getCall, both kind branches return the same delegate value. Kind only changes the
 * type getCall casts the stored call to: SavedCall for 0, WrappedCall otherwise. A call of the
 * wrong type for the kind therefore fails with ClassCastException when getCall runs, not at
 * construction.
 */
package unnamed;

import io.ktor.http.Url;

public final class DelegatingHttpRequest implements ClientRequest {
    public final byte kind;
    public final ClientRequest delegate;
    /**
     * The call reported for this request, used in place of the delegate's own call.
     */
    public final io.ktor.client.call.a call;

    public DelegatingHttpRequest(io.ktor.client.call.a call, ClientRequest request, byte kind) {
        this.kind = kind;
        this.delegate = request;
        this.call = call;
    }

    @Override
    public final DefaultValueHolder getHeaders() {
        switch (this.kind) {
            case 0:
                return this.delegate.getHeaders();
            default:
                return this.delegate.getHeaders();
        }
    }

    @Override
    public final io.ktor.client.call.a getCall() {
        switch (this.kind) {
            case 0:
                return (SavedCall) this.call;
            default:
                return (WrappedCall) this.call;
        }
    }

    @Override
    public final RequestAttributes getAttributes() {
        switch (this.kind) {
            case 0:
                return this.delegate.getAttributes();
            default:
                return this.delegate.getAttributes();
        }
    }

    @Override
    public final OutgoingBody getContent() {
        switch (this.kind) {
            case 0:
                return this.delegate.getContent();
            default:
                return this.delegate.getContent();
        }
    }

    @Override
    public final RequestMethod getMethod() {
        switch (this.kind) {
            case 0:
                return this.delegate.getMethod();
            default:
                return this.delegate.getMethod();
        }
    }

    @Override
    public final Url getUrl() {
        switch (this.kind) {
            case 0:
                return this.delegate.getUrl();
            default:
                return this.delegate.getUrl();
        }
    }

    @Override
    public final CoroutineContext getExecutionContext() {
        switch (this.kind) {
            case 0:
                return this.delegate.getExecutionContext();
            default:
                return this.delegate.getExecutionContext();
        }
    }

}
