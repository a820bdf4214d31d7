/*
 * Creates a stream tracer for a call. It wraps the delegate's tracer when a delegate exists, and
 * otherwise builds a default tracer tied to this factory.
 */
package unnamed;

public final class WrappedFactory extends SpanFactory {
    public final FactoryHolder factory;
    public final SpanFactory delegate;

    public WrappedFactory(FactoryHolder factoryHolder, SpanFactory spanFactory) {
        this.factory = factoryHolder;
        this.delegate = spanFactory;
    }

    @Override
    public final StreamTracer create(SpanContext spanContext, CallContext callOptions) {
        SpanFactory spanFactory = this.delegate;
        // With no delegate, the call falls back to a default tracer instead of wrapping one.
        if (spanFactory != null) {
            StreamTracer tracer = spanFactory.create(spanContext, callOptions);
            return new DelegatingTracer(this, tracer);
        }
        return new DefaultTracer(this);
    }
}
