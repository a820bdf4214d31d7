package unnamed;

import kotlin.Unit;

/**
 * A placement callback that keeps a placed height in an int state (kind 13: the GO summary card's
 * instruction pager, whose height the card keeps in the holder its other placement callback
 * shares).
 */
public final class ClickStateLambda implements Action1 {
    public final Object state;
    public final byte kind;

    public ClickStateLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coordinates) {
        if (this.kind != 13) {
            throw new IllegalStateException("ClickStateLambda: no kind " + this.kind);
        }
        int height = ((androidx.compose.ui.layout.LayoutCoordinates) coordinates).getSize().getHeight();
        ((androidx.compose.runtime.MutableIntState) this.state).setIntValue(height);
        return Unit.INSTANCE;
    }
}
