/*
 * Stores one UserNameCompose call's arguments, set once by the constructor, in the same order as
 * UserNameCompose's parameters minus the composer; the composer later calls invoke with a composer
 * and a changed integer to compose it again.
 */
package unnamed;

import com.calvalio.droid.profile_home.ProfileAnimationStep;
import com.calvalio.droid.shared.compose.component.AvatarHeaderComponentComposeKt;
import sydeto.java.src.Accessibility;
import sydeto.java.src.Label;

import kotlin.Unit;

/** Restart block of AvatarHeaderComponentComposeKt.UserNameCompose: composes it again with the captured arguments. */
public final class UserNameLambda implements BinaryInvoker {
    public final Label firstUsername;
    public final Label secondUsername;
    public final Accessibility accessibility;
    public final Action1 actionType;
    public final boolean enabled;
    public final float scale;
    public final ProfileAnimationStep step;
    public final Modifier3 modifier;
    /**
     * The caller's changed bits from the original call; invoke sets bit 0 on them before passing
     * them on.
     */
    public final int changedFlags;

    public UserNameLambda(Label firstUsername, Label secondUsername, Accessibility accessibility, Action1 actionType, boolean enabled, float scale, ProfileAnimationStep step, Modifier3 modifier, int changedFlags) {
        this.firstUsername = firstUsername;
        this.secondUsername = secondUsername;
        this.accessibility = accessibility;
        this.actionType = actionType;
        this.enabled = enabled;
        this.scale = scale;
        this.step = step;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The passed changed integer is unboxed and then ignored; the stored flags with bit 0 set
        // go through ComposeUtils2.spreadBits instead, so stored 0 becomes spreadBits(1).
        AvatarHeaderComponentComposeKt.UserNameCompose(this.firstUsername, this.secondUsername, this.accessibility, this.actionType, this.enabled, this.scale, this.step, this.modifier, (Composer) composer, ComposeUtils2.spreadBits(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
