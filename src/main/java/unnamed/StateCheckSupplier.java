/*
 * Evaluates a transition holder on demand, by kind: either as a running check or by delegating to
 * its evaluate method.
 */
package unnamed;

public final class StateCheckSupplier implements ValueSupplier {
    public final TransitionHolder state;
    public final byte kind;

    public StateCheckSupplier(TransitionHolder transitionHolder, byte kind) {
        this.kind = kind;
        this.state = transitionHolder;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        TransitionHolder holder = this.state;
        switch (kind) {
            case 0:
                // True when the current state differs from the target, when a play time other than
                // Long.MIN_VALUE is recorded, or when the pending flag is set.
                boolean changed = !EqualityChecks.areEqual(((MutableValue) holder.currentState).getValue(), holder.target.value());
                return changed || ((LongState) holder.playTime).longValue() != Long.MIN_VALUE || ((Boolean) ((MutableValue) holder.pendingState).getValue()).booleanValue();
            default:
                return holder.evaluate();
        }
    }
}
