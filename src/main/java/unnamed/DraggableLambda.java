package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.Unit;

/**
 * SheetDraggable's size callback (kind 0): the top content's measured size, an IntSize packed in a
 * long (width in the high 32 bits, height in the low), is handed on to the sheet's onSizeChanged in
 * dp, as a PackedSize of width and height, converted with the sheet's density.
 */
public final class DraggableLambda implements Action1 {
    public final Action1 onSizeChanged;
    public final Density density;
    public final byte kind;

    public DraggableLambda(Action1 onSizeChanged, Density density, byte kind) {
        this.onSizeChanged = onSizeChanged;
        this.density = density;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        long size = ((Number) value).longValue();
        // px to dp, as Density.toDp does
        float width = (int) (size >> 32) / density.getDensity();
        float height = (int) size / density.getDensity();
        onSizeChanged.invoke(new PackedSize(PackedSize.pack(width, height)));
        return Unit.INSTANCE;
    }
}
