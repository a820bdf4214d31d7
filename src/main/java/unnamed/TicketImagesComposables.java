package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.TicketImagesComponent;

/**
 * The ticket images component, in the form the lowered component renderer (kind 21) composes it:
 * the component, its action callback, dark mode, the modifier, the content padding, then the
 * composer and the changed flags. The component holds three floating images and their size,
 * nothing in words, so only its box, padded by the content padding, is composed; nothing is drawn.
 */
public final class TicketImagesComposables {
    private TicketImagesComposables() {
    }

    public static final void TicketImages(final TicketImagesComponent component, final ComposableFunction onAction,
            final boolean isDarkMode, final Modifier3 modifier, final PaddingValues contentPadding, Composer composer,
            final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1935118311);
        int dirty = changed | (composerImpl.changed(component) ? 4 : 2) | (composerImpl.changed(isDarkMode) ? 256 : 128)
                | (composerImpl.changed(modifier) ? 2048 : 1024) | (composerImpl.changed(contentPadding) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9347) != 9346)) {
            ProxyComposition.Box(ObjectUtils.padding(modifier, contentPadding), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                TicketImages(component, onAction, isDarkMode, modifier, contentPadding, c,
                        RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
