package unnamed;

/**
 * Getter whose invocation is forwarded to the lazily created getter of its property.
 */
public final class LazyFunctionHolder extends ReflectedCallable implements SurveyPageRenderer {
    public final ReflectedProperty holder;

    public LazyFunctionHolder(ReflectedProperty holder) {
        this.holder = holder;
    }

    @Override
    public final KPropertyGetter getProperty() {
        return this.holder;
    }

    /**
     * getterLazy is read on every call, and its value must be a LazyFunctionHolder or the cast
     * throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        return ((LazyFunctionHolder) this.holder.getterLazy.getValue()).call();
    }

    @Override
    public final KPropertySetter getDescriptor() {
        return this.holder;
    }
}
