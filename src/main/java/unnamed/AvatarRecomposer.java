/*
 * Keeps every argument of one renderAvatar call, with its changed and defaults masks, and replays
 * that call when invoke is given a composer.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.royale.Avatar;

import kotlin.Unit;

/** Restart block of AvatarRenderer.renderAvatar: composes the avatar again with the captured arguments and masks. */
public final class AvatarRecomposer implements BinaryInvoker {
    public final Avatar avatar;
    public final Modifier3 modifier;
    public final long containerColor;
    public final int avatarSize;
    public final boolean showCrown;
    public final boolean showRank;
    public final float alpha;
    public final boolean relativeToDensity;
    public final String testTag;
    /**
     * The changed flags of the replayed call; invoke sets bit 0 before
     * RecomposeFlags.updateChangedFlags, so 6 becomes 7 while 7 stays 7.
     */
    public final int changed;
    /**
     * Passed back as captured, with no bits altered, unlike changed.
     */
    public final int defaults;

    public AvatarRecomposer(Avatar avatar, Modifier3 modifier, long containerColor, int avatarSize, boolean showCrown, boolean showRank,
            float alpha, boolean relativeToDensity, String testTag, int changed, int defaults) {
        this.avatar = avatar;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.avatarSize = avatarSize;
        this.showCrown = showCrown;
        this.showRank = showRank;
        this.alpha = alpha;
        this.relativeToDensity = relativeToDensity;
        this.testTag = testTag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The second argument is only unboxed; the flags come from the captured masks, and the
        // other values go in the constructor's order.
        AvatarRenderer.renderAvatar(this.avatar, this.modifier, this.containerColor, this.avatarSize, this.showCrown, this.showRank,
                this.alpha, this.relativeToDensity, this.testTag, (Composer) composer, RecomposeFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
