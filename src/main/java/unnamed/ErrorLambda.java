/*
 * Restart block that composes TripDetailsComposables.renderErrorMessage again with the stored
 * modifier, message and tint, using the composer it is given.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart block of an error message: kind 9 composes TripDetailsComposables.renderErrorMessage
 * again with the captured arguments.
 */
public final class ErrorLambda implements BinaryInvoker {
    public final Modifier3 modifier;
    public final TextFieldType message;
    public final long tint;
    public final int changed;
    public final byte kind;

    public ErrorLambda(Modifier3 modifier, TextFieldType message, long tint, int changed, byte kind) {
        this.modifier = modifier;
        this.message = message;
        this.tint = tint;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming int is ignored; the call gets the stored flags with bit 0 set, passed
        // through RecomposeFlags.updateChangedFlags.
        TripDetailsComposables.renderErrorMessage(this.modifier, this.message, this.tint, (Composer) composer, RecomposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
