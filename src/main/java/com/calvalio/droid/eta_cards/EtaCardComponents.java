package com.calvalio.droid.eta_cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.BoxLayouts;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Modifier3;
import unnamed.RecomposeFlags;
import unnamed.ScopeUpdateScope;

/**
 * The ETA cards pager's cards (ComposeContentLambda5 kind 1), in their lowered form: a direct ETA's
 * card and a scheduled ETA's card.
 */
public final class EtaCardComponents {
    private EtaCardComponents() {
    }

    /**
     * A direct ETA's card, in the modifier given. No site reads a member of the ETA information, so it
     * shows no words; nothing is drawn.
     */
    public static final void DirectEtaCard(final Object etaInformation, final Modifier3 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1135573390);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(etaInformation) ? 4 : 2;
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
                DirectEtaCard(etaInformation, modifier, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * A scheduled ETA's card, in the modifier given. No site reads a member of the ETA information, so
     * it shows no words; nothing is drawn.
     */
    public static final void ScheduledEtaCard(final Object etaInformation, final Modifier3 modifier, final boolean isDarkMode, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1781604052);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(etaInformation) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedBoolean(isDarkMode) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            BoxLayouts.box(modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                ScheduledEtaCard(etaInformation, modifier, isDarkMode, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
