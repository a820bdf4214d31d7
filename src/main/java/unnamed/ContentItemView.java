package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A content item's view, in its lowered form. */
public final class ContentItemView {
    private ContentItemView() {
    }

    /**
     * The item in the modifier given, as TransitUiUtils.ContentWrapper shows it. No site reads a member
     * of the item, so it shows no words; nothing is drawn.
     */
    public static final void render(final ContentItem item, final Modifier3 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1758064353);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(item) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            BoxLayouts.box(modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                render(item, modifier, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
