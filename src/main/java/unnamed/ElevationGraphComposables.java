package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.PathElevationGraph;

/**
 * The GO summary card's elevation graph, in the form the lowered card calls it: the graph, whether
 * the card is active, the modifier, then the composer and the changed flags. The graph model holds
 * no values yet, so only its box is composed; nothing is drawn.
 */
public final class ElevationGraphComposables {
    private ElevationGraphComposables() {
    }

    public static final void ElevationGraph(final PathElevationGraph elevationGraph, final boolean active,
            final Modifier3 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1479447810);
        int dirty = changed | (composerImpl.changed(elevationGraph) ? 4 : 2) | (composerImpl.changed(active) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ProxyComposition.Box(modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                ElevationGraph(elevationGraph, active, modifier, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
