package unnamed;

import kotlin.Unit;

import sydeto.java.src.TripDetailsWalkPathwayLeg;

/**
 * The expand button's click on a walk pathway leg: it toggles the crossed roads. The expanded flag,
 * the leg and onAction are kept as they were on the first composition.
 */
public final class ExpandToggleLambda implements Action {
    public final boolean expanded;
    public final TripDetailsWalkPathwayLeg leg;
    public final Action onExpandToggle;
    public final Action1 onAction;

    public ExpandToggleLambda(boolean expanded, TripDetailsWalkPathwayLeg leg, Action onExpandToggle, Action1 onAction) {
        this.expanded = expanded;
        this.leg = leg;
        this.onExpandToggle = onExpandToggle;
        this.onAction = onAction;
    }

    @Override
    public Object invoke() {
        onExpandToggle.invoke();
        return Unit.INSTANCE;
    }
}
