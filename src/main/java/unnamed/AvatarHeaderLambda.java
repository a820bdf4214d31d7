/*
 * Keeps the arguments of one AvatarHeader call. Invoke receives the composer as its first argument
 * and replays the call with them in the captured order.
 */
package unnamed;

import com.calvalio.droid.profile_home.ProfileAnimationStep;
import com.calvalio.droid.shared.compose.component.AvatarHeaderComponentComposeKt;
import sydeto.java.src.AvatarHeaderComponent;

import kotlin.Unit;

/** Restart block of AvatarHeaderComponentComposeKt.AvatarHeader: composes it again with the captured arguments. */
public final class AvatarHeaderLambda implements BinaryInvoker {
    public final AvatarHeaderComponent component;
    public final boolean enabled;
    public final Action scaleProvider;
    public final ProfileAnimationStep step;
    public final Modifier3 modifier;
    public final float progress;
    /**
     * The changed flags of the replayed call; changedFlags | 1 turns 4 into 5 before spreadBits.
     */
    public final int changedFlags;

    public AvatarHeaderLambda(AvatarHeaderComponent component, boolean enabled, Action scaleProvider, ProfileAnimationStep step, Modifier3 modifier, float progress, int changedFlags) {
        this.component = component;
        this.enabled = enabled;
        this.scaleProvider = scaleProvider;
        this.step = step;
        this.modifier = modifier;
        this.progress = progress;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The second argument must be an Integer, but the flags passed on come from changedFlags,
        // not from it. A first argument that is not a Composer fails the cast.
        AvatarHeaderComponentComposeKt.AvatarHeader(this.component, this.enabled, this.scaleProvider, this.step, this.modifier, this.progress, (Composer) composer, ComposeUtils2.spreadBits(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
