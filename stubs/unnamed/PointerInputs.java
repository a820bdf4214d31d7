// Stand-in for androidx.compose.ui.input.pointer's pointerInput modifier under a readable holder name (minified as ava): b(modifier, key1, handler) is pointerInput(key1, handler), which keeps its block (see PointerInput.kt).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputKt;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static Modifier3 b(Modifier3 modifier, Object key1, PointerInputEventHandler block) {
        return PointerInputKt.pointerInput(modifier, key1, block);
    }
}
