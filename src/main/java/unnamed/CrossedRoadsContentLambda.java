/*
 * Renders a walk pathway leg's crossed roads as segments inside a visibility scope. The captured
 * action handler and dark-mode flag pass straight through to TripDetailsComposables.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sydeto.java.src.TripDetailsWalkPathwayLeg;

/** The crossed-roads content of a walk pathway leg: its segments, shown while the leg is expanded. */
public final class CrossedRoadsContentLambda implements Function3 {
    public final TripDetailsWalkPathwayLeg leg;
    public final Action1 onAction;
    public final boolean darkMode;

    public CrossedRoadsContentLambda(TripDetailsWalkPathwayLeg leg, Action1 onAction, boolean darkMode) {
        this.leg = leg;
        this.onAction = onAction;
        this.darkMode = darkMode;
    }

    @Override
    public Object invoke(Object visibilityScope, Object composer, Object changed) {
        // Only the composer is cast and handed on; the visibility scope and the incoming changed
        // value are not forwarded.
        TripDetailsComposables.renderWalkPathwaySegments(leg.getCrossedRoads(), onAction, darkMode, null,
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
