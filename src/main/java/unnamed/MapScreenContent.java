/*
 * Fills the lazy list of a trip screen each time it is invoked with an ItemsBuilder. Its fields
 * are set once by the constructor and handed out to separate content objects: most of them go to
 * the map item, and smaller subsets go to the survey, trip-item, last-item and spacer content. The
 * map item is added first on every call, and the map-only debug action stops there. Otherwise the
 * survey item follows, then the trip items and a LastItem when trip details and their item list
 * are present, then an optional floating spacer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.ui.GoPillComposeState;

import sydeto.java.src.Survey;
import sydeto.java.src.TripDetails;
import sydeto.java.src.TripDetailsListItem;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;

public final class MapScreenContent implements Action1 {
    /**
     * Compared with the map-only debug action to decide whether anything is added after the map,
     * and also passed into the map content.
     */
    public final String action;
    public final TripDetails tripDetails;
    /**
     * Nullable, and when null the floating spacer is skipped entirely.
     */
    public final Integer height;
    public final float maxZoom;
    public final DensityScope listAlignment;
    public final MutableValue selectionState;
    public final boolean paddingEnabled;
    public final Integer listPadding;
    /**
     * Passed only to the map content; the spacer is gated by showFloatingSpace instead.
     */
    public final int showFloating;
    public final Action1 headerBuilder;
    public final BoundsReceiver footerState;
    public final float minVisibleHeight;
    public final BaseMapView mapView;
    public final Function0 surveyId;
    public final IntState listPosition;
    public final IntState selectionMode;
    public final IntState scrollWidth;
    /**
     * Read once per invoke and subtracted from height to size the floating spacer, and also given
     * to the map and last-item content.
     */
    public final IntState insets;
    public final MutableValue locationStatus;
    public final DerivedStateOwner surveyVisibility;
    /**
     * Shared by the map, survey, trip-item and last-item content.
     */
    public final boolean scaleFit;
    public final GoPillComposeState surveyController;
    public final BinaryInvoker footerBuilder;
    public final Function0 surveyLabel;
    public final Function0 surveyHeader;
    public final Action1 layoutState;
    public final Action1 itemContent;
    public final kotlinx.coroutines.CoroutineScope mapScale;
    public final androidx.compose.foundation.lazy.b footerContent;
    public final MutableValue surveyTransition;
    public final Long endTime;
    public final Long loadTriggerTime;
    public final Action1 surveySpec;
    public final Function0 surveyItems;
    public final Survey survey;
    public final Action1 surveyState;
    /**
     * Used only by the renderer of the trip items.
     */
    public final yp3 layoutProvider;
    /**
     * This field and the ones through boundsFlow go only to the trip-item content, so they matter
     * only when trip details carry items.
     */
    public final CollapsibleGroupStates dataSource;
    public final Set itemKeys;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap hideSurveyAnimation;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap showSurveyAnimation;
    public final MutableValue itemsState;
    public final FloatState insetsFlow;
    public final FloatState boundsFlow;
    /**
     * Must be true, together with a positive height minus insets, for the floating spacer to be
     * added.
     */
    public final boolean showFloatingSpace;

    /**
     * Only stores its arguments; the list is not built until invoke is called.
     */
    public MapScreenContent(
            String action, TripDetails tripDetails, Integer height, float maxZoom,
            DensityScope listAlignment, MutableValue selectionState, boolean paddingEnabled, Integer listPadding,
            int showFloating, Action1 headerBuilder, BoundsReceiver footerState, float minVisibleHeight,
            BaseMapView mapView, Function0 surveyId, IntState listPosition, IntState selectionMode,
            IntState scrollWidth, IntState insets, MutableValue locationStatus, DerivedStateOwner surveyVisibility,
            boolean scaleFit, GoPillComposeState surveyController, BinaryInvoker footerBuilder, Function0 surveyLabel,
            Function0 surveyHeader, Action1 layoutState, Action1 itemContent, kotlinx.coroutines.CoroutineScope mapScale,
            androidx.compose.foundation.lazy.b footerContent, MutableValue surveyTransition,
            Long endTime, Long loadTriggerTime, Action1 surveySpec, Function0 surveyItems,
            Survey survey, Action1 surveyState, yp3 layoutProvider, CollapsibleGroupStates dataSource,
            Set itemKeys, androidx.compose.runtime.snapshots.SnapshotStateMap hideSurveyAnimation, androidx.compose.runtime.snapshots.SnapshotStateMap showSurveyAnimation,
            MutableValue itemsState, FloatState insetsFlow, FloatState boundsFlow, boolean showFloatingSpace) {
        this.action = action;
        this.tripDetails = tripDetails;
        this.height = height;
        this.maxZoom = maxZoom;
        this.listAlignment = listAlignment;
        this.selectionState = selectionState;
        this.paddingEnabled = paddingEnabled;
        this.listPadding = listPadding;
        this.showFloating = showFloating;
        this.headerBuilder = headerBuilder;
        this.footerState = footerState;
        this.minVisibleHeight = minVisibleHeight;
        this.mapView = mapView;
        this.surveyId = surveyId;
        this.listPosition = listPosition;
        this.selectionMode = selectionMode;
        this.scrollWidth = scrollWidth;
        this.insets = insets;
        this.locationStatus = locationStatus;
        this.surveyVisibility = surveyVisibility;
        this.scaleFit = scaleFit;
        this.surveyController = surveyController;
        this.footerBuilder = footerBuilder;
        this.surveyLabel = surveyLabel;
        this.surveyHeader = surveyHeader;
        this.layoutState = layoutState;
        this.itemContent = itemContent;
        this.mapScale = mapScale;
        this.footerContent = footerContent;
        this.surveyTransition = surveyTransition;
        this.endTime = endTime;
        this.loadTriggerTime = loadTriggerTime;
        this.surveySpec = surveySpec;
        this.surveyItems = surveyItems;
        this.survey = survey;
        this.surveyState = surveyState;
        this.layoutProvider = layoutProvider;
        this.dataSource = dataSource;
        this.itemKeys = itemKeys;
        this.hideSurveyAnimation = hideSurveyAnimation;
        this.showSurveyAnimation = showSurveyAnimation;
        this.itemsState = itemsState;
        this.insetsFlow = insetsFlow;
        this.boundsFlow = boundsFlow;
        this.showFloatingSpace = showFloatingSpace;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ItemsBuilder, or the cast throws ClassCastException.
        ItemsBuilder itemsBuilder = (ItemsBuilder) obj;
        TripDetails tripDetails = this.tripDetails;
        Integer height = this.height;
        DensityScope listAlignment = this.listAlignment;
        IntState insets = this.insets;
        boolean scaleFit = this.scaleFit;
        // Arguments here follow a different order from this class's constructor (maxZoom before
        // height, action after surveyId), so check them against TripDetailsContent's parameters
        // when editing.
        TripDetailsContent mapContent = new TripDetailsContent(tripDetails, this.maxZoom, height, listAlignment,
                this.selectionState, this.paddingEnabled, this.listPadding, this.showFloating, this.headerBuilder,
                this.footerState, this.minVisibleHeight, this.mapView, this.surveyId, this.action, this.listPosition,
                this.selectionMode, this.scrollWidth, insets, this.locationStatus, this.surveyVisibility, scaleFit,
                this.surveyController, this.footerBuilder, this.surveyLabel, this.surveyHeader, this.layoutState,
                this.itemContent, this.mapScale, this.footerContent, this.surveyTransition, this.endTime,
                this.loadTriggerTime, this.surveySpec, this.surveyItems);
        // Added before the action check, so the map appears even in map-only mode and comes first
        // in the list.
        itemsBuilder.addLabeledItem("mapView", "Map",
                new androidx.compose.runtime.internal.a(-1496629797, mapContent, true));
        if (!ObjectUtils.areEqual(this.action, "com.calvalio.droid.debug.MAP_ONLY")) {
            // The survey content gets only trip details, survey, scaleFit, surveyState, alignment,
            // footer content, mapScale and surveyTransition.
            SurveyContent surveyContent = new SurveyContent(tripDetails, this.survey, scaleFit, this.surveyState,
                    listAlignment, this.footerContent, this.mapScale, this.surveyTransition);
            ItemsBuilder.itemDefault(itemsBuilder, "Survey",
                    new androidx.compose.runtime.internal.a(-852729312, surveyContent, true), 2);
            ArrayList<TripDetailsListItem> items;
            // A null trip or a null item list skips both the trip items and the LastItem, but the
            // spacer check below still runs.
            if (tripDetails != null && (items = tripDetails.getItems()) != null) {
                // The same switchFunction2 instance feeds both the key factory and the renderer,
                // so keys and rendering use one shared function.
                SwitchFunction2 switchFunction2 = new SwitchFunction2((byte) 5);
                ItemsContent itemsContent = new ItemsContent(tripDetails, this.dataSource, this.itemKeys, scaleFit,
                        items, this.layoutState, this.hideSurveyAnimation, this.showSurveyAnimation, this.itemContent,
                        this.itemsState, this.insetsFlow, this.boundsFlow);
                androidx.compose.runtime.internal.a itemLambda = new androidx.compose.runtime.internal.a(-1016395984,
                        itemsContent, true);
                ActionDispatcher2 contentType = new ActionDispatcher2((byte) 21);
                yp3 layoutProvider = this.layoutProvider;
                KeyFactory keyFactory = new KeyFactory(switchFunction2, (byte) 12);
                // The count is taken once here, so a list that changes after this call is not
                // reflected in the number of items added.
                int size = items.size();
                // Index-based key and content type lookups for the list items
                DispatchingLambda5 keyAtIndex = new DispatchingLambda5(keyFactory, items, (byte) 16);
                DispatchingLambda5 contentTypeAtIndex = new DispatchingLambda5(items, contentType, (byte) 17);
                ItemsRenderer renderer = new ItemsRenderer(items, switchFunction2, layoutProvider, itemLambda,
                        (byte) 0);
                // One call adds size entries, each resolved by index through the key, content-type
                // and renderer lambdas.
                itemsBuilder.addItem(size, keyAtIndex, contentTypeAtIndex,
                        new androidx.compose.runtime.internal.a(2039820996, renderer, true));
                // LastItem is added only after trip items, so it never appears without them.
                LastItemContent lastItemContent = new LastItemContent(listAlignment, tripDetails, scaleFit, insets,
                        (byte) 2);
                itemsBuilder.addLabeledItem("LastItem", "LastItem",
                        new androidx.compose.runtime.internal.a(1243241006, lastItemContent, true));
            }
            if (height != null) {
                // With height 800 and insets 200 the spacer is 600.
                int intValue = height.intValue() - insets.getIntValue();
                // Zero or negative space is skipped; for example height 500 with insets 600 gives
                // -100 and no spacer.
                if (intValue > 0 && this.showFloatingSpace) {
                    SpacerContent spacerContent = new SpacerContent(intValue, listAlignment, (byte) 2);
                    itemsBuilder.addLabeledItem("floatingSpace", "FloatingSpace",
                            new androidx.compose.runtime.internal.a(-1546884860, spacerContent, true));
                }
            }
        }
        // Everything is added to the builder as a side effect, so the only thing returned is Unit.
        return Unit.INSTANCE;
    }
}
