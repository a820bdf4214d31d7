package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A banner and its action row, in the lowered form ComposeContentLambda4 (kinds 3 and 13) composes
 * them again. No site reads a member of the banner or of the row's style, so they show no words;
 * taps reach the callbacks. Nothing is drawn.
 */
public final class BannerComposables {
    private BannerComposables() {
    }

    /**
     * The banner, in the modifier given: a tap gives it to onClick.
     */
    public static final void Banner(final BannerModel banner, final ComposableFunction onClick, final Modifier3 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1907385716);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(banner) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            BoxLayouts.box(ClickableModifiers.clickable(modifier, true, null, null, null, () -> onClick.invoke(banner), 0), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                Banner(banner, onClick, modifier, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The banner's action row, in the modifier given: a tap runs the action.
     */
    public static final void ActionRow(final Modifier3 modifier, final Action action, final RowStyle style, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1246573519);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(action) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(style) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            BoxLayouts.box(ClickableModifiers.clickable(modifier, true, null, null, null, () -> action.invoke(), 0), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                ActionRow(modifier, action, style, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
