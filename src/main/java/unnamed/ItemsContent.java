package unnamed;

import com.calvalio.droid.trip_details.TripDetailsComposables;

import sydeto.java.src.TripDetails;
import sydeto.java.src.TripDetailsListItem;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;

/**
 * Content of one trip details list item (ItemsRenderer calls it with the item scope, the index and
 * the item): the item inside its collapsible group (CollapsibleItemGroup shows it alone, or in its
 * group while the group's visible ids hold it), its row content TripDetailsListItemContent, which takes
 * the rest: expanded is the dark mode, the two maps the ETA rows' positions and list states by item id,
 * the states what a transit leg reports.
 */
public final class ItemsContent implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public final TripDetails tripDetails;
    public final CollapsibleGroupStates groupStates;
    public final Set visibleItemIds;
    public final boolean expanded;
    public final List items;
    public final Action1 layoutState;
    public final SnapshotStateMap itemHeights;
    public final SnapshotStateMap itemOffsets;
    public final Action1 onItemAction;
    public final MutableValue itemsState;
    public final FloatState insetsState;
    public final FloatState boundsState;

    public ItemsContent(TripDetails tripDetails, CollapsibleGroupStates groupStates, Set visibleItemIds, boolean expanded,
            List items, Action1 layoutState, SnapshotStateMap itemHeights, SnapshotStateMap itemOffsets,
            Action1 onItemAction, MutableValue itemsState, FloatState insetsState, FloatState boundsState) {
        this.tripDetails = tripDetails;
        this.groupStates = groupStates;
        this.visibleItemIds = visibleItemIds;
        this.expanded = expanded;
        this.items = items;
        this.layoutState = layoutState;
        this.itemHeights = itemHeights;
        this.itemOffsets = itemOffsets;
        this.onItemAction = onItemAction;
        this.itemsState = itemsState;
        this.insetsState = insetsState;
        this.boundsState = boundsState;
    }

    @Override
    public final Object invoke(Object scope, Object indexValue, Object itemValue, Object composerValue, Object flags) {
        ComposerImpl composer = (ComposerImpl) composerValue;
        int changed = ((Number) flags).intValue();
        TripDetailsListItem item = (TripDetailsListItem) itemValue;
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            Object policy = composer.rememberedValue();
            if (policy == ComposerSentinels.EMPTY) {
                policy = new SelectionPolicy();
                composer.updateRememberedValue(policy);
            }
            SelectionPolicy selection = (SelectionPolicy) policy;
            int index = ((Number) indexValue).intValue();
            // The row as the trip details list shows each item: its user actions (layoutState) and its leg's
            // (onItemAction) go to the module; a row the user selects shows selected (a walk leg, a path).
            TripDetailsListItemContent row = new TripDetailsListItemContent(item, expanded, ModifierCompanion.INSTANCE,
                    new java.util.ArrayList(items), index, selection.isSelected(item), new SelectionLambda(selection, item, (byte) 11),
                    (pe4) layoutState, index > 0, itemHeights, itemOffsets, onItemAction, true, selection, tripDetails, itemsState,
                    insetsState, boundsState);
            TripDetailsComposables.CollapsibleItemGroup(item, groupStates, visibleItemIds, ModifierCompanion.INSTANCE,
                    new androidx.compose.runtime.internal.a(-1016395985, row, true), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
