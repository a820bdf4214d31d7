package unnamed;

import java.util.HashMap;

import sydeto.java.src.TripDetailsListItem;

/**
 * Whether each collapsible group of the trip details list is expanded, kept per group head item;
 * a group starts collapsed.
 */
public final class CollapsibleGroupStates {
    public final HashMap<TripDetailsListItem, MutableValue> states = new HashMap<>();

    public MutableValue stateFor(TripDetailsListItem item) {
        MutableValue state = this.states.get(item);
        if (state == null) {
            state = androidx.compose.runtime.k.g(Boolean.FALSE);
            this.states.put(item, state);
        }
        return state;
    }
}
