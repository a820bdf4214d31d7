/*
 * Holds the arguments of one AnimatedAvatar call; Compose invokes it with the current composer
 * when that scope restarts, which reruns the call with the same state, avatar, size and modifier.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.royale.Avatar;
import com.calvalio.droid.trip_details.ui.TripDetailsComposables2;

import kotlin.Unit;

/** Restart block of TripDetailsComposables2.AnimatedAvatar: composes it again with the captured arguments. */
public final class AnimatedAvatarLambda implements BinaryInvoker {
    public final DerivedStateOwner progressState;
    public final boolean visible;
    public final Avatar avatar;
    public final float size;
    public final Modifier3 modifier;
    /**
     * The changed flags the original call received.
     */
    public final int i;

    public AnimatedAvatarLambda(DerivedStateOwner progressState, boolean visible, Avatar avatar, float size, Modifier3 modifier, int i) {
        this.progressState = progressState;
        this.visible = visible;
        this.avatar = avatar;
        this.size = size;
        this.modifier = modifier;
        this.i = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Bit 0 is set on the stored flags before they are spread, which forces the rerun; the
        // second argument is only unboxed.
        TripDetailsComposables2.AnimatedAvatar(this.progressState, this.visible, this.avatar, this.size, this.modifier, (Composer) o, ComposeUtils2.spreadBits(this.i | 1));
        return Unit.INSTANCE;
    }
}
