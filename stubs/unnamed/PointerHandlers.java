// Stand-in for the pointer input blocks lowered Compose code remembers: CONSUME_ALL takes every pointer event over its
// area so none reaches what lies below. No pointer event arrives under the host, so the block has nothing to consume.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlers {
    public static final PointerInputEventHandler CONSUME_ALL = (scope, continuation) -> kotlin.Unit.INSTANCE;

    private PointerHandlers() {
    }
}
