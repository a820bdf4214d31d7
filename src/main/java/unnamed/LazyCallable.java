/*
 * Callable view of a LazyDelegatedProperty: its owner and callable source are that property, and
 * invoke calls the LazyCallable stored as the property's lazily computed getter.
 */
package unnamed;

public final class LazyCallable extends BaseCallable implements SurveyPageRenderer {
    public final LazyDelegatedProperty source;

    public LazyCallable(LazyDelegatedProperty lazyDelegatedProperty) {
        this.source = lazyDelegatedProperty;
    }

    @Override
    public final CallableOwner getOwner() {
        return this.source;
    }

    @Override
    public final KPropertyGetter getCallableSource() {
        return this.source;
    }

    @Override
    public final Object invoke() {
        return ((LazyCallable) this.source.getterLazy.getValue()).call();
    }
}
