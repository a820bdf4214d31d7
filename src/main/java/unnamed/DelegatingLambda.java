/*
 * Three-argument function that forwards each call to the DelegatingLambda obtained from its
 * descriptor's caller and returns Unit; both descriptor accessors return that same descriptor.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingLambda extends CallableBase implements TriFunction {
    public final FunctionDescriptor delegate;

    public DelegatingLambda(FunctionDescriptor descriptor) {
        this.delegate = descriptor;
    }

    @Override
    public final KPropertyGetter getOwnerDescriptor() {
        return this.delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((DelegatingLambda) this.delegate.caller.getValue()).call(obj, obj2, obj3);
        return Unit.INSTANCE;
    }

    @Override
    public final ReflectedCallable asReference() {
        return this.delegate;
    }
}
