/*
 * Replays one PinMarker call: the runtime passes the composer and an int, and PinMarker gets the
 * composer along with the stored long, modifier, content block and flags.
 */
package unnamed;

import com.calvalio.droid.go_onboarding.GOOnboardingScreenKt;

import kotlin.Unit;

/** Restart block of GOOnboardingScreenKt.PinMarker: composes it again with the captured arguments. */
public final class PinMarkerUpdate implements BinaryInvoker {
    public final long j;
    public final Modifier3 modifier;
    public final androidx.compose.runtime.internal.a function2;
    public final int i;

    public PinMarkerUpdate(long j, Modifier3 modifier, androidx.compose.runtime.internal.a function2, int i) {
        this.j = j;
        this.modifier = modifier;
        this.function2 = function2;
        this.i = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // The stored flags are ORed with 1 before spreadBits, so their low bit is always set; the
        // int the runtime passes is unboxed but not used.
        GOOnboardingScreenKt.PinMarker(this.j, this.modifier, this.function2, (UiComposer) o, ComposeUtils2.spreadBits(this.i | 1));
        return Unit.INSTANCE;
    }
}
