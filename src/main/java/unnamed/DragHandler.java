package unnamed;

/**
 * The scrollable state a scrolling text field hands to its scroll modifier: deltas go to the
 * gesture state built over the field's offset, and the scroll position it moves is kept with it.
 */
public final class DragHandler implements GestureStateHolder {
    public final GestureStateHolder state;
    public final ScrollOffsetState position;

    public DragHandler(GestureStateHolder state, ScrollOffsetState position) {
        this.state = state;
        this.position = position;
    }

    @Override
    public final void dispatchRawDelta(float delta) {
        this.state.dispatchRawDelta(delta);
    }
}
