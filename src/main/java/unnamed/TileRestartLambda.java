/*
 * Replays one captured renderRoyaleTileButton call. arg0 to arg4 are its arguments and arg5 is its
 * flags, and invoking with a composer calls it again when kind is 13.
 */
package unnamed;

import sydeto.java.src.RoyaleTileButtonComponent;

import kotlin.Unit;

/** Restart block of several composables, by kind (13 UiComposables.renderRoyaleTileButton): composes the kind's composable again with the captured arguments. */
public final class TileRestartLambda implements BinaryInvoker {
    public final RoyaleTileButtonComponent arg0;
    public final Action1 arg1;
    public final Modifier3 arg2;
    public final androidx.compose.foundation.layout.PaddingValues arg3;
    public final boolean arg4;
    /**
     * The flags of the captured call. Invoke sets bit 0 on them before ComposeUtils2.spreadBits.
     */
    public final int arg5;
    public final byte kind;

    public TileRestartLambda(RoyaleTileButtonComponent arg0, Action1 arg1, Modifier3 arg2, androidx.compose.foundation.layout.PaddingValues arg3, boolean arg4, int arg5, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Only kind 13 composes anything; any other kind returns Unit without a call.
        switch (this.kind) {
            case 13:
                UiComposables.renderRoyaleTileButton(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, (Composer) o, ComposeUtils2.spreadBits(this.arg5 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
