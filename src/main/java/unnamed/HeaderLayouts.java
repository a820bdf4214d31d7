package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The header layout ContentLambdaDispatcher (kind 3) composes again, in its lowered form, as the
 * card layout beside it (CardLayouts): the header, its style, its content insets, its content,
 * then the composer, the changed flags and the mask of defaulted arguments. No member of the header
 * or its style is read by any site, so only its content runs; nothing is drawn.
 */
public final class HeaderLayouts {
    private HeaderLayouts() {
    }

    public static final void HeaderLayout(final HeaderModel header, final HeaderStyle style, final ContentInsets insets,
            final androidx.compose.runtime.internal.a content, Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1517338870);
        int dirty = changed | (composerImpl.changed(header) ? 4 : 2) | (composerImpl.changedInstance(content) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x803) != 1026)) {
            content.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                HeaderLayout(header, style, insets, content, c, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
