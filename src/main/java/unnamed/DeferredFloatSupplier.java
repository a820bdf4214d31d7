package unnamed;

public final class DeferredFloatSupplier implements Action {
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
        // Both kinds read step index + 1. Kind 0 delegates to progress. Every other kind reads
        // backgroundFractions and falls back to 1.0 when the lookup yields null.
        switch (kind) {
            case 0:
                return state.progress(index + 1);
            default:
                DerivedStateOwner stepState = (DerivedStateOwner) kotlin.collections.CollectionsKt.getOrNull(state.backgroundFractions, index + 1);
                return stepState != null ? ((Number) stepState.getValue()).floatValue() : 1.0F;
        }
    }
}
