package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.TripHistorySummaryMapError;

/**
 * The error a trip history summary map shows in place of its map, in the form the lowered content
 * lambda calls it: the error, whether the card is active, the modifier, then the composer and the
 * changed flags. The error model holds no values yet, so only its box is composed; nothing is drawn.
 */
public final class TripHistoryMapErrors {
    private TripHistoryMapErrors() {
    }

    public static final void mapError(final TripHistorySummaryMapError error, final boolean active,
            final Modifier3 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1402214577);
        int dirty = changed | (composerImpl.changed(error) ? 4 : 2) | (composerImpl.changed(active) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ProxyComposition.Box(modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                mapError(error, active, modifier, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
