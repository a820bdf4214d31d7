package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The card layout ContentLambdaDispatcher (kind 4) composes again, in its lowered form: the card,
 * its content insets, its style, its content, then the composer, the changed flags and the mask of
 * defaulted arguments. The card's text shows, then its content runs; insets and style are kept by
 * the caller only. Nothing is drawn.
 */
public final class CardLayouts {
    private CardLayouts() {
    }

    public static final void CardLayout(final CardModel card, final ContentInsets insets, final CardStyle style,
            final androidx.compose.runtime.internal.a content, Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1733018475);
        int dirty = changed | (composerImpl.changed(card) ? 4 : 2) | (composerImpl.changedInstance(content) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x803) != 1026)) {
            Texts.text(card.text, ModifierCompanion.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1,
                    null, null, composerImpl, 0, 0, 0);
            content.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                CardLayout(card, insets, style, content, c, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
