/*
 * Replays EndOfRidePrompt.content for one captured ride when invoked with a composer, returning
 * Unit. Both branches of the switch make the same call, so the kind passed in does not change the
 * result.
 */
package unnamed;

import com.calvalio.droid.end_of_ride_prompt.EndOfRidePrompt;

import sydeto.java.src.EndOfRide;

import kotlin.Unit;

public final class EndOfRideLambda
        implements BinaryInvoker {
    public final EndOfRidePrompt viewModel;
    public final EndOfRide ride;
    public final byte kind;

    public EndOfRideLambda( EndOfRidePrompt v, EndOfRide r, int cf, byte kind ) {
        this.kind = kind;
        viewModel = v;
        ride = r;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                EndOfRidePrompt v = viewModel;
                EndOfRide r = ride;
                // p1 must be an oy1 and p2 a Number, or the casts throw ClassCastException. The
                // number's value is ignored, and the flags are always spreadBits(1).
                oy1 $composer = (oy1) p1;
                ((Number) p2).intValue();
                v.content(r, $composer, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            }
            default: {
                EndOfRidePrompt v = viewModel;
                EndOfRide r = ride;
                oy1 $composer = (oy1) p1;
                ((Number) p2).intValue();
                v.content(r, $composer, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
