package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The follow-ETA map's recenter button, in the form the lowered screen calls it: the map state, the
 * theme, the modifier, the fill and shadow colours, the click and its interaction source, then the
 * composer, the changed flags and the mask of defaulted arguments. A tap recentres the map through
 * onCenterClick; nothing is drawn.
 */
public final class RecenterButton {
    private RecenterButton() {
    }

    public static final void render(final DerivedStateOwner mapState, final boolean isDarkTheme, final Modifier3 modifier,
            final ColorConstants fillColor, final ColorConstants shadowColor, final Function0 onCenterClick,
            final ButtonTheme interactions, Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1589826530);
        int dirty = changed | (composerImpl.changed(modifier) ? 256 : 128)
                | (composerImpl.changedInstance(onCenterClick) ? 131072 : 65536);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12181) != 65664)) {
            ProxyComposition.Box(ClickableModifiers.clickable(modifier, interactions, null, true, null, null,
                    onCenterClick, 0), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                render(mapState, isDarkTheme, modifier, fillColor, shadowColor, onCenterClick, interactions, c,
                        RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
