package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The wheel's selected row, derived from its list's scroll position: the first visible row, or
 * the next one once it is scrolled more than half a row pitch away. A looping wheel shows rowsAbove
 * rows above the selection and wraps around its items; a plain wheel selects the row at its top,
 * never past the last item.
 */
public final class WheelIndexLambda implements Function0<Object> {
    public final androidx.compose.foundation.lazy.b listState;
    public final float pitchPx;
    public final boolean looping;
    public final int rowsAbove;
    public final List<?> items;

    public WheelIndexLambda(androidx.compose.foundation.lazy.b listState, float pitchPx, boolean looping, int rowsAbove,
            List<?> items) {
        this.listState = listState;
        this.pitchPx = pitchPx;
        this.looping = looping;
        this.rowsAbove = rowsAbove;
        this.items = items;
    }

    @Override
    public Object invoke() {
        int index = listState.e.a() + (listState.e.b() > pitchPx / 2.0F ? 1 : 0);
        int size = items.size();
        return looping ? Math.floorMod(index + rowsAbove, size) : Math.min(index, size - 1);
    }
}
