/*
 * Property reference whose getter is built on first use through kotlin.LazyKt.lazy and then shared
 * by getAccessor and getGetter. copyFor keeps the descriptor and swaps in the new container and
 * signature.
 */
package unnamed;

import kotlin.Lazy;

import java.util.Objects;

import kotlin.LazyThreadSafetyMode;

public class LazyGetterProperty extends PropertyImplBase {
    /**
     * With PUBLICATION, concurrent first calls may each run the initializer, but only one result
     * is kept and returned to all. The field is set only after the superclass constructor returns,
     * so that constructor must not call getGetter or getAccessor.
     */
    public final Lazy lazyGetter = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLambda(this, (byte) 15));

    @Override
    public final AccessorBase getAccessor() {
        return ((LazyPropertyGetter)this.lazyGetter.getValue());
    }

    @Override
    public final PropertyGetter getGetter() {
        return ((LazyPropertyGetter)this.lazyGetter.getValue());
    }

    public LazyGetterProperty (KDeclarationContainerBase container, PropertyDescriptor descriptor, PropertySignature signature) {
        super(Objects.requireNonNull(container), descriptor, Objects.requireNonNull(signature));
    }

    public LazyGetterProperty copyWithContext(KDeclarationContainerBase container, PropertySignature signature) {
        container.getClass();
        signature.getClass();
        return new LazyGetterProperty(container, getDescriptor(), signature);
    }

    @Override
    public PropertyReference copyFor(KDeclarationContainerBase container, PropertySignature signature) {
        return copyWithContext(container, signature);
    }
}
