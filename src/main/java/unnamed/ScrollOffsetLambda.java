package unnamed;

import androidx.compose.runtime.FloatState;

import kotlin.jvm.functions.Function0;

/**
 * Reads a scroll offset when called, so the cells see the offset of the moment. Kind 4 reads the
 * trip planner results' horizontal offset, in pixels.
 */
public final class ScrollOffsetLambda implements Function0 {
    public final Object state;
    public final byte kind;

    public ScrollOffsetLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Float.valueOf(((FloatState) this.state).getFloatValue());
    }
}
