package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.TripHistoryMapSummaryHeader;
import sydeto.java.src.TripHistorySummaryAddressSection;

/**
 * The trip history map summary an end-of-ride card header shows, in the form the lowered card
 * header (DrawingUtils) calls it: the header, its action callback, dark mode, the map projection
 * it is drawn with, the modifier, then the composer and the changed flags. Its box is composed in
 * the modifier and the summary's origin and destination labels show as texts; no map is drawn.
 */
public final class TripHistoryMapSummaryComposables {
    private TripHistoryMapSummaryComposables() {
    }

    public static final void tripHistoryMapSummary(final TripHistoryMapSummaryHeader header, final Action1 onAction,
            final boolean darkMode, final SummaryData mapProjection, final Modifier3 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1254430201);
        int dirty = changed | (composerImpl.changed(header) ? 4 : 2) | (composerImpl.changed(darkMode) ? 256 : 128)
                | (composerImpl.changed(modifier) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2083) != 8322)) {
            ProxyComposition.Box(modifier, composerImpl, 0);
            TripHistorySummaryAddressSection addresses = header.getMapSummary().getAddressSection();
            if (addresses != null) {
                Texts.text(addresses.getOriginLabel().getText().getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, true,
                        Integer.MAX_VALUE, 1, null, null, composerImpl, 0, 0, 0);
                Texts.text(addresses.getDestinationLabel().getText().getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, true,
                        Integer.MAX_VALUE, 1, null, null, composerImpl, 0, 0, 0);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                tripHistoryMapSummary(header, onAction, darkMode, mapProjection, modifier, c,
                        RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
