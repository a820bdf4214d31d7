/*
 * Wraps a mutable property reference as a two-argument callable: invoke(t, v) stores v through the
 * reference's set and returns Unit. getGetter and getSetter both hand back that same reference.
 */
package unnamed;

import kotlin.Unit;

public final class PropertyAccessorAdapter extends PropertyReferenceBase implements MutablePropertyInvoker {
    public final MutablePropertyReference property;

    public PropertyAccessorAdapter(MutablePropertyReference mutablePropertyReference) {
        this.property = mutablePropertyReference;
    }

    @Override
    public final KPropertyGetter getGetter() {
        return this.property;
    }

    @Override
    public final Object invoke(Object t, Object v) {
        this.property.set(t, v);
        return Unit.INSTANCE;
    }

    @Override
    public final KPropertySetter getSetter() {
        return this.property;
    }
}
