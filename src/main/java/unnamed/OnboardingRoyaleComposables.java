package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.OnboardingRoyale;

/**
 * The onboarding page that offers the subscription, in the form the lowered component renderer
 * calls it: the page, its action interaction callback, whether the page is active, the open-page
 * action, the modifier (null for none), then the composer and the changed flags. The page model
 * holds no values yet, so only its box is composed; nothing is drawn.
 */
public final class OnboardingRoyaleComposables {
    private OnboardingRoyaleComposables() {
    }

    public static final void RoyalePrompt(final OnboardingRoyale royale, final Function0 onActionInteraction,
            final boolean enabled, final Function1 openPage, final Modifier3 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1022668075);
        int dirty = changed | (composerImpl.changed(royale) ? 4 : 2) | (composerImpl.changedInstance(onActionInteraction) ? 32 : 16)
                | (composerImpl.changed(enabled) ? 256 : 128) | (composerImpl.changedInstance(openPage) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ProxyComposition.Box(modifier == null ? ModifierCompanion.INSTANCE : modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                RoyalePrompt(royale, onActionInteraction, enabled, openPage, modifier, c,
                        RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
