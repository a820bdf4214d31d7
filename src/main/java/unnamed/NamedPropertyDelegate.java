/*
 * Kotlin property reference that keeps its own name but forwards get, getGetter, invoke and
 * getDelegate to the KProperty that getCallable returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class NamedPropertyDelegate extends LazyKCallable implements KProperty {
    public final String propertyName;

    public NamedPropertyDelegate(String name, Function0 initializer) {
        super(initializer);
        // Rejects a null name with NullPointerException, after the superclass has already taken
        // the initializer.
        name.getClass();
        this.propertyName = name;
    }

    @Override
    public final Object get(Object receiver) {
        // getCallable's result is cast to KProperty, so any other callable type fails with
        // ClassCastException.
        return ((KProperty) getCallable()).get(receiver);
    }

    @Override
    public final PropertyGetter getGetter() {
        return ((KProperty) getCallable()).getGetter();
    }

    @Override
    public final String getName() {
        return this.propertyName;
    }

    @Override
    public final Object invoke(Object receiver) {
        return ((KProperty) getCallable()).invoke(receiver);
    }

    @Override
    public final Object getDelegate(Object receiver) {
        return ((KProperty) getCallable()).getDelegate(receiver);
    }
}
