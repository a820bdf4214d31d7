/*
 * Keeps one composition's segment, callback, theme flag, modifier and change flags, and replays
 * them through TripDetailsComposables.renderWalkPathwaySegment on each call.
 */
package unnamed;

import sydeto.java.src.TripDetailsWalkPathwaySegment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TripDetailsComposables.renderWalkPathwaySegment with the arguments of its last composition. */
public final class WalkPathwaySegmentRestart implements Function2 {
    public final TripDetailsWalkPathwaySegment segment;
    public final Action1 onAction;
    public final boolean darkMode;
    public final Modifier3 modifier;
    /**
     * These flags are captured at composition time, and invoke forces their lowest bit on before
     * use.
     */
    public final int changed;
    public final byte kind;

    public WalkPathwaySegmentRestart(TripDetailsWalkPathwaySegment segment, Action1 onAction, boolean darkMode,
            Modifier3 modifier, int changed, byte kind) {
        this.segment = segment;
        this.onAction = onAction;
        this.darkMode = darkMode;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer argument is cast to Composer, and ComposeUtils2.spreadBits turns changed |
        // 1 into the flags passed on.
        TripDetailsComposables.renderWalkPathwaySegment(segment, onAction, darkMode, modifier, (Composer) composer,
                ComposeUtils2.spreadBits(changed | 1));
        return Unit.INSTANCE;
    }
}
