// Stand-in for Compose foundation's DefaultDraggableState under its obfuscated name k: each delta is handed
// to the callback it was made with (see unnamed.GestureStateHolder).
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

import unnamed.GestureStateHolder;

public final class k implements GestureStateHolder {
    private final Function1 onDelta;

    public k(Function1 onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public void dispatchRawDelta(float delta) {
        onDelta.invoke(delta);
    }
}
