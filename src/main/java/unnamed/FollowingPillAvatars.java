package unnamed;

import kotlin.Unit;

/**
 * The following pill's broadcaster dot, as NearbyItemContent calls it beside a label when the
 * pill shows broadcasters.
 */
public final class FollowingPillAvatars {
    private FollowingPillAvatars() {
    }

    /**
     * A dot of the given size (dp) in the given colour (ARGB) after the modifier: an empty box of
     * that size, since nothing is drawn. Flag slots, in parameter order: modifier 0xe, size 0x70,
     * color 0x380; defaults has no optional parameter.
     */
    public static final void dot(final Modifier3 modifier, final float size, final int color, Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1392040412);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedFloat(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInt(color) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BoxHelpers.box(Sizing.size(modifier, size), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (nextComposer, force) -> {
                dot(modifier, size, color, nextComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
