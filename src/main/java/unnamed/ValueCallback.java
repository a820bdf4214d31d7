package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;

/**
 * Reports the height, in pixels, of each layout it is told about to the given callback.
 */
public final class ValueCallback implements Action1 {
    public final Action1 onHeightChanged;
    public final byte kind;

    public ValueCallback(Action1 onHeightChanged, byte kind) {
        this.onHeightChanged = onHeightChanged;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coordinates) {
        this.onHeightChanged.invoke(((LayoutCoordinates) coordinates).getSize().getHeight());
        return Unit.INSTANCE;
    }
}
