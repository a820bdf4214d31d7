/*
 * Keeps the item list and modifier of a ComposeInteropUtils.ImageViewModelList composition; invoke
 * runs it again with them.
 */
package unnamed;

import kotlinx.collections.immutable.PersistentList;
import kotlin.Unit;

/** Restart scope of a composable of two parameters; kind 2 is ComposeInteropUtils.ImageViewModelList. */
public final class TwoParamRestartLambda implements BinaryInvoker {
    public final PersistentList items;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public TwoParamRestartLambda(PersistentList items, Modifier3 modifier, int changed, byte kind) {
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // Any kind other than 2 throws IllegalStateException naming the kind.
        if (this.kind != 2) {
            throw new IllegalStateException("TwoParamRestartLambda kind " + this.kind);
        }
        // The stored flags, with bit 0 set, go through ChangedFlags.spreadBits.
        ComposeInteropUtils.ImageViewModelList(this.items, this.modifier, (Composer) composer, ChangedFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
