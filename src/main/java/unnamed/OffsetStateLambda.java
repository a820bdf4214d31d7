package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * A node's layout callback that keeps where it sits (kind 22, TripDetailsContent's bottom overlay of summary cards):
 * offsetState gets the node's top-left in the root (an Offset, packed as ColorValue2) and paddingState its height in
 * px. The map's visible bounds end at that offset's y (DeferredAvatarInvoker kind 1) and its bottom inset counts that
 * height ("padding"), so the map leaves room for the cards. Body inferred from the site's comment (it "updates
 * offsetState and paddingState as the overlay lays out") and those readers.
 */
public final class OffsetStateLambda implements Action1 {
    public final MutableValue offsetState;
    public final androidx.compose.runtime.IntState paddingState;
    public final byte kind;

    public OffsetStateLambda(MutableValue offsetState, androidx.compose.runtime.IntState paddingState, byte kind) {
        this.offsetState = offsetState;
        this.paddingState = paddingState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) obj;
        this.offsetState.setValue(new ColorValue2(coordinates.localToRoot(0L)));
        ((androidx.compose.runtime.MutableIntState) this.paddingState).setIntValue(coordinates.getSize().getHeight());
        return kotlin.Unit.INSTANCE;
    }
}
