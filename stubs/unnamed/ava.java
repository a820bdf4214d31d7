// Stand-in for androidx.compose.ui.input.pointer's pointerInput modifier under its minified name (ava): b(modifier, key1, handler) is pointerInput(key1, handler), which keeps its block (see PointerInput.kt).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputKt;

public final class ava {
    private ava() {
    }

    public static Modifier3 b(Modifier3 modifier, Object key1, PointerInputEventHandler block) {
        return PointerInputKt.pointerInput(modifier, key1, block);
    }
}
