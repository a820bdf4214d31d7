/*
 * Replays a composable call chosen by kind with the captured arguments, taking the composer as
 * invoke's first argument.
 */
package unnamed;

import com.calvalio.droid.end_of_ride_prompt.ui.EndOfRidePromptComposeKt;
import sydeto.java.src.UsersAvatarsEndOfRideCardHeader;

import kotlin.Unit;

/** Restart block of several composables, by kind (4 EndOfRidePromptComposeKt.UsersAvatarCardHeaderCompose): composes the kind's composable again with the captured arguments. */
public final class AvatarHeaderRecompose implements BinaryInvoker {
    /**
     * Selects the composable to replay. Only 4 has a case, so any other kind composes nothing and
     * invoke still returns Unit.
     */
    public final byte kind;
    /**
     * The changed flags of the replayed call; bit 0 is set before ComposeUtils2.spreadBits, so 0
     * is passed as 1.
     */
    public final int arg1;
    public final UsersAvatarsEndOfRideCardHeader arg2;
    public final Modifier3 arg3;
    public final MutableValue arg4;

    public AvatarHeaderRecompose(byte kind, int arg1, UsersAvatarsEndOfRideCardHeader arg2, Modifier3 arg3, MutableValue arg4) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        switch (this.kind) {
            case 4:
                EndOfRidePromptComposeKt.UsersAvatarCardHeaderCompose(this.arg2, this.arg3, this.arg4, (ComposerHandle) o, ComposeUtils2.spreadBits(this.arg1 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
