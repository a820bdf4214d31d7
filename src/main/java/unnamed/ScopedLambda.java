package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A tap callback bound to a step callback. Kind 5: a tap on the GO summary card's timebar selects
 * the trip's first page, the overview, reported as the instruction pager reports page 0 (index 0,
 * no item id). Kind 6 does the same for the trip details map overlay's menu button (TripDetailsContent's
 * onForwardAction; inferred from kind 5, as it captures only the same step callback).
 */
public final class ScopedLambda implements Function0 {
    public final BinaryInvoker onStepSelected;
    public final byte kind;

    public ScopedLambda(BinaryInvoker onStepSelected, byte kind) {
        this.onStepSelected = onStepSelected;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 5 && this.kind != 6) {
            throw new IllegalStateException("ScopedLambda: no kind " + this.kind);
        }
        return this.onStepSelected.invoke(0, null);
    }
}
