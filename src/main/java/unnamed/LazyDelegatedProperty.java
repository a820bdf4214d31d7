/*
 * A property whose getter and delegate are each created on first use through a lazy in PUBLICATION
 * mode. Both come from a LazyInitializer, tagged 0 for the getter and 1 for the delegate.
 * getCaller and getGetter return the same lazily built getter, invoke calls that getter, and
 * getDelegate returns the other lazy value. One constructor passes a type and descriptor to the
 * superclass, the other a name, signature and receiver. copy uses the first form with this
 * property's type arguments.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

public class LazyDelegatedProperty extends PropertyBase implements DelegatedProperty {
    public final Lazy delegateLazy;
    public final Lazy getterLazy;

    public LazyDelegatedProperty(DeclarationContainer container, TypeInfo typeInfo, Descriptor descriptor) {
        // getClass() throws NullPointerException on a null container or descriptor.
        container.getClass();
        descriptor.getClass();
        super(container, typeInfo, descriptor);
        // In PUBLICATION mode several threads may run an initializer at the same time, but only
        // the first result is published, so initializers may run more than once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.getterLazy = kotlin.LazyKt.lazy(mode, new LazyInitializer(this, (byte) 0));
        this.delegateLazy = kotlin.LazyKt.lazy(mode, new LazyInitializer(this, (byte) 1));
    }

    @Override
    public final Caller getCaller() {
        return (LazyCallable)this.getterLazy.getValue();
    }

    @Override
    public PropertyCopy copy(DeclarationContainer container, Descriptor descriptor) {
        return this.createCopy(container, descriptor);
    }

    public LazyDelegatedProperty createCopy(DeclarationContainer container, Descriptor descriptor) {
        container.getClass();
        descriptor.getClass();
        // A copy builds fresh lazies, so its getter and delegate are created again instead of
        // shared with this property.
        return new LazyDelegatedProperty(container, this.getTypeArguments(), descriptor);
    }

    @Override
    public final Object getDelegate() {
        return this.delegateLazy.getValue();
    }

    @Override
    public final Getter getGetter() {
        return (LazyCallable)this.getterLazy.getValue();
    }

    @Override
    public final Object invoke() {
        return ((LazyCallable)this.getterLazy.getValue()).call();
    }

    public LazyDelegatedProperty(DeclarationContainer container, String name, String signature, Object receiver) {
        // getClass() rejects a null name or signature with NullPointerException.
        name.getClass();
        signature.getClass();
        super(container, name, signature, receiver);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.getterLazy = kotlin.LazyKt.lazy(mode, new LazyInitializer(this, (byte) 0));
        this.delegateLazy = kotlin.LazyKt.lazy(mode, new LazyInitializer(this, (byte) 1));
    }
}
