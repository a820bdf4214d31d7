/*
 * Keeps the arguments of one SheetDraggable call so the composer can replay it when its scope is
 * invalidated. invoke discards the flags it receives and rebuilds them from the flags stored here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Restart block of BottomSheetKt.SheetDraggable: composes it again with the captured arguments. */
public final class SheetDraggableLambda implements BinaryInvoker {
    public final BinaryInvoker content;
    public final Function0 offsetProvider;
    public final Action1 onSizeChanged;
    public final Modifier3 modifier;
    /**
     * These are the caller flags from the first composition, and every replay reuses them.
     */
    public final int changed;
    public final byte kind;

    public SheetDraggableLambda(BinaryInvoker content, Function0 offsetProvider, Action1 onSizeChanged,
            Modifier3 modifier, int changed, byte kind) {
        this.content = content;
        this.offsetProvider = offsetProvider;
        this.onSizeChanged = onSizeChanged;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the lowest bit is forced on before spreadBits, so stored 6 becomes 7. The kind tag
        // plays no part in this call.
        BottomSheetKt.SheetDraggable(this.content, this.offsetProvider, this.onSizeChanged, this.modifier,
                (Composer) composer, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
