package unnamed;

/**
 * The two states a drawn overlay follows (DispatchingLambda4 kind 0): whether it is shown and
 * whether it is highlighted. The overlay paints over the content while either holds true.
 */
public final class OverlayState {
    public final MutableValue visibleState;
    public final MutableValue highlightedState;

    public OverlayState(MutableValue visibleState, MutableValue highlightedState) {
        this.visibleState = visibleState;
        this.highlightedState = highlightedState;
    }
}
