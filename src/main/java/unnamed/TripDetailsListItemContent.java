/*
 * Renders one row of a trip-details list as a composable lambda. invoke first asks the composer
 * whether to execute, then switches on the item type's ordinal and calls the matching card or leg
 * composable inside a replace group. Most branches check that the item has the class its type
 * promises and render nothing if not, still closing the group before returning. Two
 * SnapshotStateMaps keyed by transit leg id carry a start index and a list state across
 * recompositions. Callbacks and derived values sit in the composer's remembered slots and are
 * rebuilt only when the inputs they check change.
 */
package unnamed;

import sydeto.java.src.TripDetails;
import sydeto.java.src.TripDetailsBikeshareDestinationLeg;
import sydeto.java.src.TripDetailsBikeshareOriginLeg;
import sydeto.java.src.TripDetailsInstructionCard;
import sydeto.java.src.TripDetailsListItem;
import sydeto.java.src.TripDetailsListItemType;
import sydeto.java.src.TripDetailsOriginDestinationCard;
import sydeto.java.src.TripDetailsPathSegments;
import sydeto.java.src.TripDetailsRideshareSelectionLeg;
import sydeto.java.src.TripDetailsTransitLeg;
import sydeto.java.src.TripDetailsWalkEntranceLeg;
import sydeto.java.src.TripDetailsWalkOutsideLeg;
import sydeto.java.src.TripDetailsWalkPathwayLeg;

import java.util.ArrayList;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.Unit;

public final class TripDetailsListItemContent implements BinaryInvoker {
    public final TripDetailsListItem item;
    public final boolean isExpanded;
    public final Modifier3 modifier;
    /**
     * The whole list: branches look at the previous element by index, compare the first element to
     * item for top padding, and derive bikeshare context from it.
     */
    public final ArrayList items;
    /**
     * Position of item within items, used to find the previous item and the bikeshare context.
     */
    public final int index;
    public final boolean showDivider;
    public final Action0 selectListItem;
    public final pe4 selectOptionUri;
    public final boolean showSeparator;
    /**
     * Maps a transit leg id to the Integer start index used when that leg's list state is first
     * created; a missing id starts at 0.
     */
    public final SnapshotStateMap indexByItemId;
    /**
     * Maps a transit leg id to its list state, filled on a leg's first render so later renders
     * reuse it.
     */
    public final SnapshotStateMap listStateByItemId;
    public final Action1 legAction;
    public final boolean isInteractive;
    public final SelectionPolicy tripDetailsSelectionPolicy;
    public final TripDetails details;
    /**
     * Captured by the two remembered navigation lambdas in the transit branch.
     */
    public final MutableValue navViewModel;
    /**
     * Handed to a remembered lambda built once in the transit branch.
     */
    public final FloatState navHeight;
    /**
     * Handed to a remembered lambda built once in the transit branch, alongside navHeight.
     */
    public final FloatState containerHeightPx;

    public TripDetailsListItemContent(TripDetailsListItem item, boolean isExpanded, Modifier3 modifier, ArrayList items, int index, boolean showDivider, Action0 selectListItem, pe4 selectOptionUri, boolean showSeparator, SnapshotStateMap indexByItemId, SnapshotStateMap listStateByItemId, Action1 legAction, boolean isInteractive, SelectionPolicy tripDetailsSelectionPolicy, TripDetails details, MutableValue navViewModel, FloatState navHeight, FloatState containerHeightPx) {
        this.item = item;
        this.isExpanded = isExpanded;
        this.modifier = modifier;
        this.items = items;
        this.index = index;
        this.showDivider = showDivider;
        this.selectListItem = selectListItem;
        this.selectOptionUri = selectOptionUri;
        this.showSeparator = showSeparator;
        this.indexByItemId = indexByItemId;
        this.listStateByItemId = listStateByItemId;
        this.legAction = legAction;
        this.isInteractive = isInteractive;
        this.tripDetailsSelectionPolicy = tripDetailsSelectionPolicy;
        this.details = details;
        this.navViewModel = navViewModel;
        this.navHeight = navHeight;
        this.containerHeightPx = containerHeightPx;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RuntimeComposer composer = (RuntimeComposer) obj;
        int changedFlags = (Integer) obj2;
        // shouldExecute receives whether the low two bits of the mask differ from 2, plus the low
        // bit alone; for example, mask 2 gives false and 0, while mask 3 gives true and 1.
        boolean shouldRender = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        RuntimeComposerImpl composerImpl = (RuntimeComposerImpl) composer;
        boolean execute = composerImpl.shouldExecute(forceFlag, shouldRender);
        Unit unit = Unit.INSTANCE;
        // When the composer declines, the body is skipped and skipToGroupEnd runs at the end
        // instead.
        if (execute) {
            TripDetailsListItem item = this.item;
            TripDetailsListItemType itemType = item.getItemType();
            int ordinal = itemType.ordinal();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            boolean isExpanded = this.isExpanded;
            Modifier3 modifier = this.modifier;
            ArrayList items = this.items;
            int index = this.index;
            boolean showDivider = this.showDivider;
            Action0 selectListItem = this.selectListItem;
            pe4 selectOptionUri = this.selectOptionUri;
            boolean showSeparator = this.showSeparator;
            Action1 legAction = this.legAction;
            boolean isInteractive = this.isInteractive;
            TripDetails details = this.details;
            // Sentinel that rememberedValue returns for an empty slot; each cache below compares
            // against it by identity to detect first use.
            Object empty = ComposerSentinels.EMPTY;
            float zero = 0.0F;
            // Render the composable matching the item type's ordinal
            switch (ordinal) {
                // Ordinal 3 expects a TripDetailsInstructionCard.
                case 3:
                    // Each branch opens a replace group with its own key, so a row whose type
                    // changes replaces the old branch's slots instead of reusing them.
                    composerImpl.startReplaceGroup(-1348506730);
                    if (!(item instanceof TripDetailsInstructionCard)) {
                        // The group must be closed on this early return too, so every
                        // startReplaceGroup is matched.
                        composerImpl.endGroup(false);
                        return unit;
                    }
                    UiUtils.TripDetailsInstructionCard((TripDetailsInstructionCard) item, isExpanded, modifier, composerImpl, 0);
                    composerImpl.endGroup(false);
                    return unit;
                case 2:
                    {
                        composerImpl.startReplaceGroup(-1347945537);
                        if (!(item instanceof TripDetailsOriginDestinationCard)) {
                            composerImpl.endGroup(false);
                            return unit;
                        }
                        // getOrNull yields null at index 0, so the first item never counts as
                        // following a transit leg.
                        TripDetailsListItem previousItem = (TripDetailsListItem) kotlin.collections.CollectionsKt.getOrNull(items, index - 1);
                        boolean followsTransitLeg = (previousItem != null ? previousItem.getItemType() : null) == TripDetailsListItemType.TransitLeg;
                        // Top padding is 16 when the previous item is a transit leg and 0
                        // otherwise.
                        OriginDestinationCardComposables.OriginDestinationCard((TripDetailsOriginDestinationCard) item, isExpanded,
                                ObjectUtils.padding(modifierCompanion, 0.0F, followsTransitLeg ? 16.0F : 0.0F, 0.0F, 0.0F, 13), composerImpl, 0);
                        composerImpl.endGroup(false);
                        return unit;
                    }
                case 4:
                    composerImpl.startReplaceGroup(-1346884097);
                    if (!(item instanceof TripDetailsPathSegments)) {
                        composerImpl.endGroup(false);
                        return unit;
                    }
                    // Path segments receive showDivider, selectListItem and showSeparator as
                    // given, with null for one argument.
                    TagRenderers.SegmentSummary(isExpanded, (TripDetailsPathSegments) item, showDivider, selectListItem, selectOptionUri, null, showSeparator, composerImpl, 0);
                    composerImpl.endGroup(false);
                    return unit;
                case 5:
                    {
                        composerImpl.startReplaceGroup(-1346042540);
                        if (!(item instanceof TripDetailsTransitLeg)) {
                            composerImpl.endGroup(false);
                            return unit;
                        }
                        TripDetailsTransitLeg transitLeg = (TripDetailsTransitLeg) item;
                        Long itemId = transitLeg.getItemId();
                        SnapshotStateMap indexByItemId = this.indexByItemId;
                        // Start index for a new list state: the stored index for this leg id, or 0
                        // when none is stored.
                        Integer storedIndex = (Integer) indexByItemId.get(itemId);
                        int initialIndex = storedIndex != null ? storedIndex.intValue() : 0;
                        // A nested replace group wraps the list-state lookup, so any slots used by
                        // rememberListState sit in their own group, closed right after the cast.
                        composerImpl.startReplaceGroup(1203515202);
                        Long stateKey = transitLeg.getItemId();
                        SnapshotStateMap listStateByItemId = this.listStateByItemId;
                        Object listState = listStateByItemId.get(stateKey);
                        // The list state is created only the first time a leg id is seen and is
                        // then stored in the map, so later renders share it and the start index
                        // matters only at creation.
                        if (listState == null) {
                            listState = ListStates.rememberListState(initialIndex, composerImpl, 0, 0);
                            listStateByItemId.put(stateKey, listState);
                        }
                        ScrollableListState scrollableListState = (ScrollableListState) listState;
                        composerImpl.endGroup(false);
                        // Top padding of 16 only when this leg equals the first element of items.
                        Modifier3 legModifier = ObjectUtils.padding(modifierCompanion, 0.0F, ObjectUtils.areEqual(kotlin.collections.CollectionsKt.firstOrNull(items), item) ? 16.0F : 0.0F, 0.0F, 0.0F, 13);
                        // Remembered slots are read in a fixed order, and each rememberedValue
                        // call takes the next slot. Adding, removing or reordering these calls
                        // would shift which cached value each one reads.
                        Object firstNavAction = composerImpl.rememberedValue();
                        MutableValue navViewModel = this.navViewModel;
                        // Built once per slot and never rebuilt, since nothing here checks
                        // navViewModel for changes.
                        if (firstNavAction == empty) {
                            firstNavAction = new MutableValueLambda(navViewModel, (byte) 5);
                            composerImpl.updateRememberedValue(firstNavAction);
                        }
                        Action1 navAction = (Action1) firstNavAction;
                        Object secondNavAction = composerImpl.rememberedValue();
                        if (secondNavAction == empty) {
                            secondNavAction = new MutableValueLambda(navViewModel, (byte) 6);
                            composerImpl.updateRememberedValue(secondNavAction);
                        }
                        Action1 navAction2 = (Action1) secondNavAction;
                        boolean itemChanged = composerImpl.changed(item);
                        Object indexAction = composerImpl.rememberedValue();
                        // Rebuilt whenever item changes, so the lambda always captures the current
                        // item and indexByItemId.
                        if (itemChanged || indexAction == empty) {
                            indexAction = new ItemMapLambda(indexByItemId, item, (byte) 23);
                            composerImpl.updateRememberedValue(indexAction);
                        }
                        Action1 indexUpdater = (Action1) indexAction;
                        Object navHeightAction = composerImpl.rememberedValue();
                        // The two float-state lambdas are also built only once for this slot
                        // position.
                        if (navHeightAction == empty) {
                            navHeightAction = new FloatStateLambda(this.navHeight, (byte) 7);
                            composerImpl.updateRememberedValue(navHeightAction);
                        }
                        Action1 navHeightUpdater = (Action1) navHeightAction;
                        Object containerHeightAction = composerImpl.rememberedValue();
                        if (containerHeightAction == empty) {
                            containerHeightAction = new FloatStateLambda(this.containerHeightPx, (byte) 8);
                            composerImpl.updateRememberedValue(containerHeightAction);
                        }
                        // Every remembered lambda and the padded modifier go to the transit leg
                        // content together with the cached list state.
                        TransitComposeUtilsKt.TransitLegContent(transitLeg, isExpanded, (kotlin.jvm.functions.Function1) selectOptionUri, legAction, navAction, navAction2, scrollableListState, indexUpdater, navHeightUpdater, (Action1) containerHeightAction, legModifier);
                        composerImpl.endGroup(false);
                        return unit;
                    }
                case 7:
                    {
                        composerImpl.startReplaceGroup(-1343418917);
                        if (!(item instanceof TripDetailsWalkOutsideLeg)) {
                            composerImpl.endGroup(false);
                            return unit;
                        }
                        TripDetailsWalkOutsideLeg walkOutsideLeg = (TripDetailsWalkOutsideLeg) item;
                        // The interactive flag is passed inverted.
                        boolean notInteractive = !isInteractive;
                        SelectionPolicy selectionPolicy = this.tripDetailsSelectionPolicy;
                        // Selection is evaluated on every render, outside any remembered slot.
                        boolean isSelected = selectionPolicy.isSelected(item);
                        // The non-short-circuit | runs both changed calls every time, keeping the
                        // composer's slot reads in the same order. The callback is rebuilt when
                        // either the policy or the item changes.
                        boolean selectionChanged = composerImpl.changed(selectionPolicy) | composerImpl.changed(item);
                        Object onSelect = composerImpl.rememberedValue();
                        if (selectionChanged || onSelect == empty) {
                            onSelect = new SelectionLambda(selectionPolicy, item, (byte) 11);
                            composerImpl.updateRememberedValue(onSelect);
                        }
                        // The offset is -8 only when showSeparator is set and the details have a
                        // summary card, and 0 otherwise.
                        WalkOutsideLegComposables.WalkOutsideLeg(isExpanded, walkOutsideLeg, selectOptionUri, null, notInteractive, isSelected, (Action) onSelect, showSeparator && details.getSummaryCard() != null ? -8.0F : zero, composerImpl, 0);
                        composerImpl.endGroup(false);
                        return unit;
                    }
                case 6:
                    composerImpl.startReplaceGroup(-1342258463);
                    if (!(item instanceof TripDetailsWalkEntranceLeg)) {
                        composerImpl.endGroup(false);
                        return unit;
                    }
                    // Same first-item top padding rule as the transit branch.
                    ComposeUtils.e(isExpanded, (TripDetailsWalkEntranceLeg) item, legAction,
                            ObjectUtils.padding(modifierCompanion, 0.0F, ObjectUtils.areEqual(kotlin.collections.CollectionsKt.firstOrNull(items), item) ? 16.0F : 0.0F, 0.0F, 0.0F, 13), composerImpl,
                            0);
                    composerImpl.endGroup(false);
                    return unit;
                case 8:
                    composerImpl.startReplaceGroup(-1341473636);
                    if (!(item instanceof TripDetailsWalkPathwayLeg)) {
                        composerImpl.endGroup(false);
                        return unit;
                    }
                    // selectListItem is cast to Action, and interactivity is inverted as in the
                    // walk-outside branch.
                    TripDetailsComposables.renderWalkPathwayLeg((TripDetailsWalkPathwayLeg) item, isExpanded, showDivider, (Action) selectListItem, selectOptionUri, null, !isInteractive, composerImpl, 0);
                    composerImpl.endGroup(false);
                    return unit;
                case 1:
                    {
                        composerImpl.startReplaceGroup(-1340681245);
                        if (!(item instanceof TripDetailsBikeshareOriginLeg)) {
                            composerImpl.endGroup(false);
                            return unit;
                        }
                        TripDetailsBikeshareOriginLeg bikeshareOriginLeg = (TripDetailsBikeshareOriginLeg) item;
                        // The bikeshare context is computed from index and items, recomputed when
                        // items changes or the slot is empty.
                        boolean itemsChanged = composerImpl.changed(items);
                        Object bikeshareContext = composerImpl.rememberedValue();
                        if (itemsChanged || bikeshareContext == empty) {
                            bikeshareContext = ArrayUtil.bikeshareContextAt(index, items);
                            composerImpl.updateRememberedValue(bikeshareContext);
                        }
                        UiHelpers2.BikeshareOriginLeg(isExpanded, bikeshareOriginLeg, selectOptionUri, modifier, (LegAppearance) bikeshareContext, composerImpl, 0);
                        composerImpl.endGroup(false);
                        return unit;
                    }
                case 0:
                    {
                        composerImpl.startReplaceGroup(-1339828807);
                        if (!(item instanceof TripDetailsBikeshareDestinationLeg)) {
                            composerImpl.endGroup(false);
                            return unit;
                        }
                        TripDetailsBikeshareDestinationLeg bikeshareDestinationLeg = (TripDetailsBikeshareDestinationLeg) item;
                        // Uses the same cached context as the origin branch, handed to the
                        // destination leg composable.
                        boolean itemsChanged = composerImpl.changed(items);
                        Object bikeshareContext = composerImpl.rememberedValue();
                        if (itemsChanged || bikeshareContext == empty) {
                            bikeshareContext = ArrayUtil.bikeshareContextAt(index, items);
                            composerImpl.updateRememberedValue(bikeshareContext);
                        }
                        BikeshareLegComposables.bikeshareDestinationLeg(bikeshareDestinationLeg, selectOptionUri, isExpanded, modifier, (LegAppearance) bikeshareContext, composerImpl, 0);
                        composerImpl.endGroup(false);
                        return unit;
                    }
                case 10:
                    // Ordinal 10 renders nothing but still opens and closes a group with its own
                    // key.
                    composerImpl.startReplaceGroup(-1339001045);
                    composerImpl.endGroup(false);
                    return unit;
                case 9:
                    {
                        composerImpl.startReplaceGroup(-1338765321);
                        if (!(item instanceof TripDetailsRideshareSelectionLeg)) {
                            composerImpl.endGroup(false);
                            return unit;
                        }
                        // The offset is 100 only when the rideshare overlay is shown and this item
                        // is the list's only entry, and 0 otherwise.
                        float summaryCardOffsetDp = details.getShowRideshareOverlay() && items.size() == 1 ? 100.0F : zero;
                        TripDetailsRideshareSelectionLeg rideshareSelectionLeg = (TripDetailsRideshareSelectionLeg) item;
                        // changedFloat keys the cached offset modifier to that value, so a switch
                        // between 0 and 100 rebuilds it.
                        boolean offsetChanged = composerImpl.changedFloat(summaryCardOffsetDp);
                        Object offsetBlock = composerImpl.rememberedValue();
                        if (offsetChanged || offsetBlock == empty) {
                            offsetBlock = OffsetModifiers.offset(modifierCompanion, 0.0F, summaryCardOffsetDp);
                            composerImpl.updateRememberedValue(offsetBlock);
                        }
                        com.calvalio.droid.trip_details.ui.TripDetailsComposables.renderRideshareSelectionLeg(rideshareSelectionLeg, (kotlin.jvm.functions.Function1) selectOptionUri, isExpanded, (Modifier3) offsetBlock);
                        composerImpl.endGroup(false);
                        return unit;
                    }
                default:
                    // Any ordinal outside 0 to 10 lands here and throws the value returned by the
                    // helper instead of rendering.
                    throw BoolHashing.unexpectedBranch(1203433890, composerImpl, false);
            }
        }
        // Moves the composer past this group's contents so the row keeps its previous output.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
