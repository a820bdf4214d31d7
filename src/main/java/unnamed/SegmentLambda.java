package unnamed;

import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;

/**
 * Blocks over one captured callback, by kind: 1 a transit segment's collapsed stop list told its
 * size (UiComposables.renderTransitSegment, Modifier.onSizeChanged): its height in px goes to the
 * segment's header height callback (TransitSegmentView's onHeaderHeight).
 */
public final class SegmentLambda implements Action1<Object> {
    public final Action1 callback;
    public final byte kind;

    public SegmentLambda(Action1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size) {
        callback.invoke(((IntSize) size).getHeight());
        return Unit.INSTANCE;
    }
}
