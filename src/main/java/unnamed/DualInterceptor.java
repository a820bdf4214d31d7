/*
 * Implements both ValueMapper methods by forwarding alone: transformWith goes to the two-argument
 * interceptor, and mapValue goes to the one-argument handler.
 */
package unnamed;

public final class DualInterceptor implements ValueMapper {
    public final BinaryInvoker interceptor;
    public final Action1 handler;

    public DualInterceptor(BinaryInvoker interceptor, Action1 handler) {
        this.interceptor = interceptor;
        this.handler = handler;
    }

    @Override
    public final Object transformWith(InvocationContext context, Object value) {
        return this.interceptor.invoke(context, value);
    }

    @Override
    public final Object mapValue(Object value) {
        return this.handler.invoke(value);
    }
}
