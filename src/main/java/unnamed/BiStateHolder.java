/*
 * Keeps a current and a target value in two mutable holders, both created by k.g from the same
 * default, so the two start equal.
 */
package unnamed;

public final class BiStateHolder extends StateHolderBase {
    public final MutableValue current;
    public final MutableValue target;

    public BiStateHolder(Object defaultValue) {
        this.current = androidx.compose.runtime.k.g(defaultValue);
        this.target = androidx.compose.runtime.k.g(defaultValue);
    }

    @Override
    public final Object getCurrent() {
        return current.getValue();
    }

    @Override
    public final Object getTarget() {
        return target.getValue();
    }

    @Override
    public final void setCurrent(Object value) {
        current.setValue(value);
    }

    public final boolean isIdle() {
        // Idle means current equals target by ObjectUtils.equal and the inherited isAnimating
        // holder reads false.
        return ObjectUtils.equal(current.getValue(), target.getValue())
                && !(Boolean) ((MutableValue) this.isAnimating).getValue();
    }

    public final void setTarget(Object value) {
        target.setValue(value);
    }
}
