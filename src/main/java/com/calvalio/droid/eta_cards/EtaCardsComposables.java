package com.calvalio.droid.eta_cards;

import com.calvalio.droid.shared.model.cpp.UserAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.Accessibility;
import sydeto.java.src.ETACard;

import unnamed.Action1;
import unnamed.ClickableModifiers;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.ProxyComposition;
import unnamed.RecomposeFlags;
import unnamed.ScopeUpdateScope;

/**
 * Route details' horizontal ETA cards, in the form the lowered screen calls them: the cards, the
 * action callback, the scroll state, the theme, the modifier, the expand/collapse toggle, the
 * spacing, the cards source, a flag, then the composer, the changed flags and the mask of defaulted
 * arguments. Each card shows its accessibility label; a tap hands its tap action to onAction.
 * Nothing is drawn.
 */
public final class EtaCardsComposables {
    private EtaCardsComposables() {
    }

    public static final void HorizontalEtaCards(final List etaCards, final Action1 onAction,
            final androidx.compose.foundation.ScrollState scrollState, final boolean isDarkMode, final Modifier3 modifier,
            final Function0 onToggle, final float spacing, final Function0 cardsSource, final boolean flag,
            Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-163572947);
        int dirty = changed | (composerImpl.changed(etaCards) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16)
                | (composerImpl.changed(isDarkMode) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2433) != 9234)) {
            ProxyComposition.Box(modifier, composerImpl, 0);
            for (Object item : etaCards) {
                ETACard card = (ETACard) item;
                final UserAction tapAction = card.getTapAction();
                ProxyComposition.Box(ClickableModifiers.clickable(ModifierCompanion.INSTANCE, null, null, tapAction != null,
                        null, null, () -> {
                            if (tapAction != null) {
                                onAction.invoke(tapAction);
                            }
                            return Unit.INSTANCE;
                        }, 0), composerImpl, 0);
                Accessibility accessibility = card.getAccessibility();
                if (accessibility != null) {
                    composerImpl.addText(accessibility.getLabel().toString());
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                HorizontalEtaCards(etaCards, onAction, scrollState, isDarkMode, modifier, onToggle, spacing, cardsSource,
                        flag, c, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
