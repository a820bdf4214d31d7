/*
 * Recomposes FollowETAScreenKt.SayHiParticles when its restart scope fires: it keeps the theme,
 * modifier and changed bits of the call that made it, and invoke, given the composer, calls the
 * composable again with them; both kinds make the same call.
 */
package unnamed;

import com.calvalio.droid.follow_eta.FollowETAScreenKt;

import kotlin.Unit;

/** Restart block of several composables, by kind (0 FollowETAScreenKt.SayHiParticles, 1 FollowETAScreenKt.SayHiParticles): composes the kind's composable again with the captured arguments. */
public final class ParticlesLambda implements BinaryInvoker {
    public final ButtonTheme arg0;
    public final Modifier3 arg1;
    public final int arg2;
    public final byte kind;

    public ParticlesLambda(ButtonTheme arg0, Modifier3 arg1, int arg2, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the saved changed bits before they go to spreadBits, so the
                // rerun is forced rather than skipped.
                FollowETAScreenKt.SayHiParticles(this.arg0, this.arg1, (Composer) o, ComposeUtils2.spreadBits(this.arg2 | 1));
                break;
            case 1:
                FollowETAScreenKt.SayHiParticles(this.arg0, this.arg1, (Composer) o, ComposeUtils2.spreadBits(this.arg2 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
