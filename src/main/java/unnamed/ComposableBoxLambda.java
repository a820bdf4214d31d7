/*
 * Keeps one DragHandle call's content and margins so it can be composed again; the top margin is
 * an int and the bottom a float, as DragHandle takes them.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of BottomSheetKt.DragHandle: composes it again with the captured content and margins. */
public final class ComposableBoxLambda implements BinaryInvoker {
    public final androidx.compose.runtime.internal.a content;
    public final int topMargin;
    public final float bottomMargin;
    public final int changed;

    public ComposableBoxLambda(androidx.compose.runtime.internal.a content, int topMargin, float bottomMargin, int changed) {
        this.content = content;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 1 forces the restarted call to run; the changed value invoke receives is ignored.
        BottomSheetKt.DragHandle(this.content, this.topMargin, this.bottomMargin, (Composer) composer,
                ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
