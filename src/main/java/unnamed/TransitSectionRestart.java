/*
 * Recomposes one of two composables, chosen by the kind byte, when Compose restarts its scope.
 * Both share untyped slots: arg0 the section, arg1 the callback, arg2 a long, arg3 a flag, arg4
 * the modifier, arg5 the changed bits. Other kinds compose nothing.
 */
package unnamed;

import sydeto.java.src.TripDetailsFooterTransitSection;
import sydeto.java.src.TripDetailsTripContinuationTransitSection;

import kotlin.Unit;

/** Restart block of several composables, by kind (0 ComposeUtils3.TripContinuationSection, 1 TransitUiUtils2.renderFooterSection): composes the kind's composable again with the captured arguments. */
public final class TransitSectionRestart implements BinaryInvoker {
    public final Object arg0;
    public final Object arg1;
    public final long arg2;
    public final boolean arg3;
    public final Modifier3 arg4;
    public final int arg5;
    public final byte kind;

    public TransitSectionRestart(TripDetailsTripContinuationTransitSection arg0, Action1 arg1, long arg2, boolean arg3, Modifier3 arg4, int arg5, byte kind) {
        // Casting arg0 to Object selects the private constructor; without it the call would
        // resolve to this constructor itself.
        this((Object) arg0, arg1, arg2, arg3, arg4, arg5, kind);
    }

    public TransitSectionRestart(TripDetailsFooterTransitSection section, long color, kotlin.jvm.functions.Function1 onClick, boolean enabled, Modifier3 modifier, int changed) {
        // The footer's colour and callback arrive in the opposite order and are swapped so they
        // fill arg2 and arg1; the kind is fixed at 1.
        this(section, onClick, color, enabled, modifier, changed, (byte) 1);
    }

    private TransitSectionRestart(Object arg0, Object arg1, long arg2, boolean arg3, Modifier3 arg4, int arg5, byte kind) {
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
        switch (this.kind) {
            case 0:
                ComposeUtils3.TripContinuationSection((TripDetailsTripContinuationTransitSection) this.arg0, (Action1) this.arg1, this.arg2, this.arg3, this.arg4, (Composer) o, ComposeUtils2.spreadBits(this.arg5 | 1));
                break;
            case 1:
                // Kind 1 sends its flags through RecomposeFlags.updateChangedFlags rather than
                // spreadBits, each with the low bit set.
                TransitUiUtils2.renderFooterSection((TripDetailsFooterTransitSection) this.arg0, this.arg2, (kotlin.jvm.functions.Function1) this.arg1, this.arg3, this.arg4, (oy1) o,
                        RecomposeFlags.updateChangedFlags(this.arg5 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
