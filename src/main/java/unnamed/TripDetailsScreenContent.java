/*
 * Captures all 26 arguments of one TripDetailsComposeScreen call and replays them when invoked as
 * a two-argument function with a Composer. invoke ignores its Integer argument, takes its flags
 * from ComposeUtils2.changedFlags(1), forwards every stored value in the same order, and returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.ui.GoPillComposeState;
import com.calvalio.droid.trip_details.TripDetailsComposables;

import sydeto.java.src.GOLiveActivityMinimized;
import sydeto.java.src.Survey;
import sydeto.java.src.TripDetails;

import kotlin.Unit;

public final class TripDetailsScreenContent implements BinaryInvoker {
    public final TripDetails tripDetails;
    public final GOLiveActivityMinimized liveActivity;
    public final boolean firstFlag;
    public final Survey survey;
    public final androidx.compose.foundation.lazy.b lazyState;
    public final boolean secondFlag;
    public final DerivedStateOwner derivedStateOwner;
    public final BaseMapView baseMapView;
    /**
     * The boxed Long and Integer fields may be null and are passed on unchanged; only the
     * primitive flags are guaranteed non-null.
     */
    public final Long firstLongValue;
    public final Long secondLongValue;
    public final boolean thirdFlag;
    public final Integer firstIntValue;
    public final Integer secondIntValue;
    public final GoPillComposeState goPillState;
    public final String text;
    public final pe4 firstAction;
    public final ne4 firstCallback;
    public final pe4 secondAction;
    public final pe4 thirdAction;
    public final pe4 fourthAction;
    public final ne4 secondCallback;
    public final df4 content;
    public final ne4 thirdCallback;
    public final BoundsReceiver composableContent;
    public final pe4 fifthAction;
    public final pe4 sixthAction;

    /**
     * Stores references only and checks nothing. Mutable objects such as goPillState or lazyState
     * are therefore the same instances the caller holds, and changes on either side are visible to
     * the other.
     */
    public TripDetailsScreenContent(TripDetails tripDetails, GOLiveActivityMinimized liveActivity, boolean firstFlag, Survey survey, androidx.compose.foundation.lazy.b lazyState, boolean secondFlag, DerivedStateOwner derivedStateOwner, BaseMapView baseMapView, Long firstLongValue, Long secondLongValue, boolean thirdFlag, Integer firstIntValue, Integer secondIntValue, GoPillComposeState goPillState, String text, pe4 firstAction, ne4 firstCallback, pe4 secondAction, pe4 thirdAction, pe4 fourthAction, ne4 secondCallback, df4 content, ne4 thirdCallback, BoundsReceiver composableContent, pe4 fifthAction, pe4 sixthAction, int changed) {
        this.tripDetails = tripDetails;
        this.liveActivity = liveActivity;
        this.firstFlag = firstFlag;
        this.survey = survey;
        this.lazyState = lazyState;
        this.secondFlag = secondFlag;
        this.derivedStateOwner = derivedStateOwner;
        this.baseMapView = baseMapView;
        this.firstLongValue = firstLongValue;
        this.secondLongValue = secondLongValue;
        this.thirdFlag = thirdFlag;
        this.firstIntValue = firstIntValue;
        this.secondIntValue = secondIntValue;
        this.goPillState = goPillState;
        this.text = text;
        this.firstAction = firstAction;
        this.firstCallback = firstCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.secondCallback = secondCallback;
        this.content = content;
        this.thirdCallback = thirdCallback;
        this.composableContent = composableContent;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 1, so the final argument is the same on every call,
        // whatever integer the caller passes.
        int iOrTwo = ComposeUtils2.changedFlags(1);
        // The argument order must match TripDetailsComposeScreen's parameters exactly. Several
        // neighbouring parameters share a type (pe4, ne4, Long, Integer, boolean), so swapping two
        // of them would still compile but route callbacks or values to the wrong slot.
        TripDetailsComposables.TripDetailsComposeScreen(this.tripDetails, this.liveActivity, this.firstFlag, this.survey, this.lazyState, this.secondFlag, this.derivedStateOwner, this.baseMapView, this.firstLongValue, this.secondLongValue, this.thirdFlag, this.firstIntValue, this.secondIntValue, this.goPillState, this.text, this.firstAction, this.firstCallback, this.secondAction, this.thirdAction, this.fourthAction, this.secondCallback, this.content, this.thirdCallback, this.composableContent, this.fifthAction, this.sixthAction, composer, iOrTwo);
        return Unit.INSTANCE;
    }
}
