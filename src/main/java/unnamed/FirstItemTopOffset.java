package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The trip details sheet's scroll position source (TripDetailsSheet remembers kind 13 per list state; the sheet's
 * translation (SwitchLambda kind 26) reads it, -1 meaning unset): the top of the list's first item in px while that
 * item is the first visible one, else -1.
 */
public final class FirstItemTopOffset implements Function0 {
    public final Object target;
    public final byte kind;

    public FirstItemTopOffset(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) this.target;
        return listState.e.a() == 0 ? (float) -listState.e.b() : -1.0F;
    }
}
