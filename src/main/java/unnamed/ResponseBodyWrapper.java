/*
 * Pairs a client call with its RequestConfig and exposes the config's coroutineContext as the
 * layout state. The call is null-checked at construction, but typeInfo is not.
 */
package unnamed;

public final class ResponseBodyWrapper implements LayoutStateHolder {
    public final RequestConfig typeInfo;
    public final io.ktor.client.call.a call;

    public ResponseBodyWrapper(io.ktor.client.call.a call, RequestConfig typeInfo) {
        call.getClass();
        this.typeInfo = typeInfo;
        this.call = call;
    }

    @Override
    public final CoroutineContext getLayoutState() {
        return this.typeInfo.coroutineContext;
    }
}
