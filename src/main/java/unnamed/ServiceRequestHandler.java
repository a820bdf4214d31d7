/*
 * Handles a request by resolving the target into a ServiceInput with InputResolver.DEFAULT and
 * calling the wrapped service with it and a null second argument. The request scope is only
 * null-checked.
 */
package unnamed;

public final class ServiceRequestHandler extends RequestHandlerBase {
    public final ServiceClient2 service;

    @Override
    public final HandlerResult handle(RequestScope request, RequestTarget other) {
        request.getClass();
        other.getClass();
        // A resolver result that is not a ServiceInput throws ClassCastException.
        ServiceInput input = (ServiceInput) InputResolver.DEFAULT.resolve(other);
        ServiceClient2 defaultClient = ServiceClient2.DEFAULT;
        return (CallResult) this.service.call(input, null);
    }

    public ServiceRequestHandler(ServiceClient2 serviceClient) {
        this.service = serviceClient;
    }
}
