/*
 * Stores arguments for one of two composable calls and replays them with the composer given to
 * invoke. Kind 0 calls androidx.compose.foundation.text.b.a and any other kind calls
 * ArrayUtil.renderContent, both with the same three captured arguments.
 */
package unnamed;

import kotlin.Unit;

public final class TextSelectionLambda implements BinaryInvoker {
    public final byte kind;
    public final androidx.compose.foundation.text.input.internal.selection.c selectionState;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.a content;
    public final int changed;

    public TextSelectionLambda(final androidx.compose.foundation.text.input.internal.selection.c selectionState, final boolean enabled, final androidx.compose.runtime.internal.a content, final int changed, final byte kind) {
        this.kind = kind;
        this.selectionState = selectionState;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is unboxed only, so it must be an Integer; its value is not used.
        final ComposeContext composer = (ComposeContext)o;
        ((Integer)o2).intValue();
        switch (this.kind) {
            default: {
                // The change mask gets its lowest bit set before ComposeUtils2.spreadBits, the
                // same as in the other branch.
                ArrayUtil.renderContent(this.selectionState, this.enabled, this.content, composer, ComposeUtils2.spreadBits(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                androidx.compose.foundation.text.b.a(this.selectionState, this.enabled, this.content, composer, ComposeUtils2.spreadBits(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
