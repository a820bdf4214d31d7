package unnamed;

public final class DeferredFloatSupplier implements NoArgFunction {
    public final byte kind;
    public final RoyaleEnterAnimationState state;
    public final int index;

    public DeferredFloatSupplier(RoyaleEnterAnimationState royaleEnterAnimationState, int index, byte kind) {
        this.kind = kind;
        this.state = royaleEnterAnimationState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int index = this.index;
        RoyaleEnterAnimationState state = this.state;
        // Both kinds read step index + 1. Kind 0 delegates to getStep. Every other kind reads
        // stepStates and falls back to 1.0 when the lookup yields null.
        switch (kind) {
            case 0:
                return state.getStep(index + 1);
            default:
                DerivedStateOwner stepState = (DerivedStateOwner) kotlin.collections.a.x0(index + 1, state.stepStates);
                return stepState != null ? ((Number) stepState.getValue()).floatValue() : 1.0F;
        }
    }
}
