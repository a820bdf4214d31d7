package unnamed;

/**
 * The Royale screen's progress suppliers for TrialTimelineKt.TrialTimeline's gradient strip, read from the screen's
 * enter animation: kind 0 (the strip's action, its alpha) is the timeline title's progress, so the strip fades in with
 * the title; kind 1 (its primary progress, its height) is the disclaimer's, so it grows down while the steps come in
 * and is full when the disclaimer shows. Bodies inferred from the site (the state they capture, the strip layers
 * ActionLambda kinds 13 and 14 they feed) and the stagger order the screen gives the pieces.
 */
public final class TrialTimelineComposables implements Action {
    public final RoyaleEnterAnimationState state;
    public final byte kind;

    public TrialTimelineComposables(RoyaleEnterAnimationState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DerivedStateOwner progress = this.kind == 0 ? this.state.labelSlideProgress : this.state.disclaimerProgress;
        return ((Number) progress.getValue()).floatValue();
    }
}
