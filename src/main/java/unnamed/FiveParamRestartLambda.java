/*
 * Keeps the arguments of one composable call so they can be replayed: invoke takes the composer,
 * checks that the kind is 25, then composes the row item again with the stored component, action,
 * modifier, padding and flag, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import sydeto.java.src.TransitLineRowItemComponent;
import kotlin.Unit;

/** Restart scope of a composable of five parameters; kind 25 is ComposeInteropUtils.TransitLineRowItem. */
public final class FiveParamRestartLambda implements BinaryInvoker {
    public final TransitLineRowItemComponent component;
    public final Action1 action;
    public final Modifier3 modifier;
    public final androidx.compose.foundation.layout.PaddingValues alignment;
    public final boolean flag;
    public final int changed;
    public final byte kind;

    public FiveParamRestartLambda(TransitLineRowItemComponent component, Action1 action, Modifier3 modifier, androidx.compose.foundation.layout.PaddingValues alignment, boolean flag, int changed, byte kind) {
        this.component = component;
        this.action = action;
        this.modifier = modifier;
        this.alignment = alignment;
        this.flag = flag;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        if (this.kind != 25) {
            // Any other kind fails here before anything is composed, and the message carries the
            // kind.
            throw new IllegalStateException("FiveParamRestartLambda kind " + this.kind);
        }
        // Bit 0 is set on the saved flags before spreadBits maps them, so a saved 6 becomes 7.
        ComposeInteropUtils.TransitLineRowItem(this.component, this.action, this.modifier, this.alignment, this.flag, (Composer) composer,
                ChangedFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
