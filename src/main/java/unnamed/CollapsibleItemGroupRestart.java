package unnamed;

import kotlin.Unit;

import com.calvalio.droid.trip_details.TripDetailsComposables;
import java.util.Set;
import sydeto.java.src.TripDetailsListItem;

/**
 * Restart block of TripDetailsComposables.CollapsibleItemGroup: composes it again with the inputs of its last call.
 */
public final class CollapsibleItemGroupRestart implements df4 {
    public final TripDetailsListItem tripDetailsListItem;
    public final CollapsibleGroupStates groupStates;
    public final Set set;
    public final Modifier3 modifier;
    public final androidx.compose.runtime.internal.a content;
    public final int changed;
    /** Which of the group's two return paths set the block (0 the early one, 1 the end). */
    public final byte kind;

    public CollapsibleItemGroupRestart(TripDetailsListItem tripDetailsListItem, CollapsibleGroupStates groupStates, Set set, Modifier3 modifier, androidx.compose.runtime.internal.a content, int changed, byte kind) {
        this.tripDetailsListItem = tripDetailsListItem;
        this.groupStates = groupStates;
        this.set = set;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TripDetailsComposables.CollapsibleItemGroup(this.tripDetailsListItem, this.groupStates, this.set, this.modifier, this.content, (oy1) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
