/*
 * Composable lambda that replays a DragHandle call with the content, index and size captured at
 * construction.
 */
package unnamed;

import kotlin.Unit;

public final class ParameterizedContent implements BinaryInvoker {
    public final androidx.compose.runtime.internal.a content;
    public final int index;
    public final float size;

    public ParameterizedContent(androidx.compose.runtime.internal.a content, int index, float size, int changed) {
        this.content = content;
        this.index = index;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The changed flags are rebuilt from 1 instead of from a stored mask, so DragHandle
        // receives the same flags on every call.
        int $i$f$content = ComposeUtils2.updateChangedFlags(1);
        BottomSheetKt.DragHandle(this.content, this.index, this.size, $composer, $i$f$content);
        return Unit.INSTANCE;
    }
}
