/*
 * Stores the twenty-six inputs of a TripDetailsComposables.TripDetailsComposeScreen call plus its
 * changed flags, and replays the call when invoked with a composer as its first argument. Every
 * field is final and set once in the constructor, so each replay hands the screen exactly the
 * values of the first call. No state is shared between replays beyond those captured references.
 */
package unnamed;

import kotlin.Unit;

import sydeto.java.src.Survey;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.ui.GoPillComposeState;
import com.calvalio.droid.trip_details.TripDetailsComposables;
import sydeto.java.src.GOLiveActivityMinimized;
import sydeto.java.src.TripDetails;

/**
 * Restart block of TripDetailsComposables.TripDetailsComposeScreen: composes it again with the inputs of its last call.
 */
public final class TripDetailsComposeScreenRestart implements df4 {
    public final TripDetails tripDetails;
    public final GOLiveActivityMinimized goLiveActivityMinimized;
    public final boolean mapExpanded;
    public final Survey survey;
    public final androidx.compose.foundation.lazy.b listState;
    public final boolean isExpanded;
    public final ComposeState derivedStateOwner;
    public final BaseMapView baseMapView;
    /**
     * Boxed Long rather than long, so a null start time from the first call is kept and handed
     * back as null instead of becoming 0. endMillis is held the same way.
     */
    public final Long startMillis;
    public final Long endMillis;
    public final boolean isRealtime;
    /**
     * Boxed Integer, so a missing sheet offset stays null on replay. bottomPadding is held the
     * same way.
     */
    public final Integer sheetOffset;
    public final Integer bottomPadding;
    public final GoPillComposeState goPillComposeState;
    public final String debugOption;
    public final pe4 onUserAction;
    public final ne4 onDismiss;
    public final pe4 onGoLiveAction;
    public final pe4 onHeaderAction;
    public final pe4 onFooterAction;
    public final ne4 onRefresh;
    public final df4 onItemEvent;
    public final ne4 onShare;
    public final BoundsReceiver onListEvent;
    public final pe4 onSheetStateChange;
    public final pe4 onLayout;
    /**
     * Changed flags of the first call, not of the replay. invoke adds bit 0 before passing them
     * on.
     */
    public final int changed;

    /**
     * The parameter order here, the field order and the argument order in invoke all follow the
     * screen's own signature. Several neighbours share a type (the booleans, the Longs, the
     * Integers, the callbacks), so a misordered edit still compiles and silently swaps values.
     */
    public TripDetailsComposeScreenRestart(TripDetails tripDetails, GOLiveActivityMinimized goLiveActivityMinimized, boolean mapExpanded, Survey survey, androidx.compose.foundation.lazy.b listState, boolean isExpanded, ComposeState derivedStateOwner, BaseMapView baseMapView, Long startMillis, Long endMillis, boolean isRealtime, Integer sheetOffset, Integer bottomPadding, GoPillComposeState goPillComposeState, String debugOption, pe4 onUserAction, ne4 onDismiss, pe4 onGoLiveAction, pe4 onHeaderAction, pe4 onFooterAction, ne4 onRefresh, df4 onItemEvent, ne4 onShare, BoundsReceiver onListEvent, pe4 onSheetStateChange, pe4 onLayout, int changed) {
        this.tripDetails = tripDetails;
        this.goLiveActivityMinimized = goLiveActivityMinimized;
        this.mapExpanded = mapExpanded;
        this.survey = survey;
        this.listState = listState;
        this.isExpanded = isExpanded;
        this.derivedStateOwner = derivedStateOwner;
        this.baseMapView = baseMapView;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.isRealtime = isRealtime;
        this.sheetOffset = sheetOffset;
        this.bottomPadding = bottomPadding;
        this.goPillComposeState = goPillComposeState;
        this.debugOption = debugOption;
        this.onUserAction = onUserAction;
        this.onDismiss = onDismiss;
        this.onGoLiveAction = onGoLiveAction;
        this.onHeaderAction = onHeaderAction;
        this.onFooterAction = onFooterAction;
        this.onRefresh = onRefresh;
        this.onItemEvent = onItemEvent;
        this.onShare = onShare;
        this.onListEvent = onListEvent;
        this.onSheetStateChange = onSheetStateChange;
        this.onLayout = onLayout;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument is cast to the composer type the screen takes. The flags sent are the
        // stored ones with bit 0 set, not the second argument, so the screen treats the run as
        // forced.
        TripDetailsComposables.TripDetailsComposeScreen(this.tripDetails, this.goLiveActivityMinimized, this.mapExpanded, this.survey, this.listState, this.isExpanded, this.derivedStateOwner, this.baseMapView, this.startMillis, this.endMillis, this.isRealtime, this.sheetOffset, this.bottomPadding, this.goPillComposeState, this.debugOption, this.onUserAction, this.onDismiss, this.onGoLiveAction, this.onHeaderAction, this.onFooterAction, this.onRefresh, this.onItemEvent, this.onShare, this.onListEvent, this.onSheetStateChange, this.onLayout, (oy1) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
