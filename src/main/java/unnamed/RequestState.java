/*
 * A bare mutable record of a request's value, callback, deferred and subscription handles, scope,
 * and done, cancelled and pending flags.
 */
package unnamed;

public final class RequestState {
    public Object value;
    public BinaryInvoker callback;
    public DeferredHandle deferred;
    public boolean isDone;
    public boolean isCancelled;
    public SubscriptionHandle subscription;
    public MutableValue scope;
    public boolean isPending;
}
