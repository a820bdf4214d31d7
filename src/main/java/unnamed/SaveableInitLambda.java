package unnamed;

import androidx.compose.runtime.StateKt;

/**
 * The initial value of a saveable state (kind 7: the stats pill's expanded state): a new boolean
 * state, false, so the pill starts collapsed.
 */
public final class SaveableInitLambda implements NoArgFunction<Object> {
    public final byte kind;

    public SaveableInitLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return StateKt.mutableStateOf(Boolean.FALSE);
    }
}
