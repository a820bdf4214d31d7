package unnamed;

import kotlin.Unit;

/**
 * Restart block of BottomSheetKt's sheet content (kind 0) and sheet background (kind 1): composes
 * them again with the captured content and modifier.
 */
public final class SheetRestartLambda implements BinaryInvoker {
    public final BinaryInvoker content;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public SheetRestartLambda(BinaryInvoker content, Modifier3 modifier, int changed, byte kind) {
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = ComposeUtils2.spreadBits(this.changed | 1);
        if (this.kind == 0) {
            BottomSheetKt.SheetContent(flags, (Composer) composer, this.content, this.modifier);
        } else {
            BottomSheetKt.SheetBackground(flags, (Composer) composer, this.content, this.modifier);
        }
        return Unit.INSTANCE;
    }
}
