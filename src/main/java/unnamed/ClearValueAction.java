package unnamed;

import kotlin.Unit;

/**
 * A remembered callback over one holder; kind 25 clears the retained value of a MutableValue.
 */
public final class ClearValueAction implements ValueSupplier {
    public final Object target;
    public final byte kind;

    public ClearValueAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((MutableValue) this.target).setValue(null);
        return Unit.INSTANCE;
    }
}
