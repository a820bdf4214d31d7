package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value read from a lazy list's state: whether a scroll is in progress (kind 14, the wheel's
 * snapping flag), or the first visible item's scroll offset in pixels (kind 5).
 */
public final class ListStateLambda implements Function0 {
    public final androidx.compose.foundation.lazy.b listState;
    public final byte kind;

    public ListStateLambda(androidx.compose.foundation.lazy.b listState, byte kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            return listState.isScrollInProgress();
        }
        return (float) listState.e.b();
    }
}
