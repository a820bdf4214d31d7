/*
 * Captures one ProfileHomeCompose call's profile data, click and navigation callbacks, animation
 * step, padding, expansion and modifier; the Compose runtime calls invoke with its composer to run
 * that call again when the scope is invalidated.
 */
package unnamed;

import com.calvalio.droid.profile_home.ProfileAnimationStep;
import com.calvalio.droid.profile_home.ProfileHomeScreenKt;
import sydeto.java.src.ProfileHome;

import kotlin.Unit;

/** Restart block of ProfileHomeScreenKt.ProfileHomeCompose: composes it again with the captured arguments. */
public final class AnimationInvoker implements BinaryInvoker {
    public final ProfileHome profileHome;
    public final Action1 onItemClick;
    public final Action1 onNavigate;
    public final ProfileAnimationStep profileAnimationStep;
    public final float topPadding;
    public final boolean isExpanded;
    public final Modifier3 modifier;
    /**
     * Changed flags from the recorded call, reused on every rerun.
     */
    public final int changedFlags;

    public AnimationInvoker(ProfileHome profileHome, Action1 onItemClick, Action1 onNavigate, ProfileAnimationStep profileAnimationStep, float topPadding, boolean isExpanded, Modifier3 modifier, int changedFlags) {
        this.profileHome = profileHome;
        this.onItemClick = onItemClick;
        this.onNavigate = onNavigate;
        this.profileAnimationStep = profileAnimationStep;
        this.topPadding = topPadding;
        this.isExpanded = isExpanded;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Only the stored flags are passed on, with bit 0 set before spreadBits, so the profile
        // screen recomposes from the same captured inputs rather than fresh ones.
        ProfileHomeScreenKt.ProfileHomeCompose(this.profileHome, this.onItemClick, this.onNavigate, this.profileAnimationStep, this.topPadding, this.isExpanded, this.modifier, (Composer) o, ComposeUtils2.spreadBits(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
