/*
 * Backs the trip details screen with a business service on GlobalScope and its own coroutine
 * scope, in which its flows and user actions run. startModelFlow turns the service's route, stop,
 * vehicle, timebar, map, alert and summary streams into hot flows that later readers share, and
 * subscribes to its events. prepareView works out the screen size in dp and starts the preparation
 * coroutine, while each map or gesture handler just launches a coroutine with its arguments.
 * onCleared stops everything once, unless GoService still holds this view model, and also clears
 * the linked survey view model.
 */
package com.calvalio.droid.trip_details.view_model;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.model.cpp.VehicleLocation;
import com.calvalio.droid.shared.service.GoService;
import com.calvalio.droid.shared.ui.GoPillComposeState;
import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.trip_details.service.TripDetailsBusinessService;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ny6;
import unnamed.LayerRepository;
import unnamed.EtaCardWidths;
import unnamed.MapViewProjectionResults;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.CoroutineUtils;
import unnamed.TripDetailsViewModelFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class TripDetailsViewModel extends BaseViewModel {
    // The creation extras' key of the trip's native object reference.
    public static final CreationExtras.Key<Long> Companion = new CreationExtras.Key<Long>() {
    };
    public static final TripDetailsViewModelFactory Factory = new TripDetailsViewModelFactory();
    public final MutableStateFlow selectedItem;
    public StateFlow routeFlow;
    public StateFlow stopFlow;
    public SharedFlow vehicleFlow;
    public StateFlow timebarFlow;
    public StateFlow mapFlow;
    public StateFlow alertFlow;
    public StateFlow summaryFlow;
    /**
     * Set once by onCleared, so its body runs at most one time even if it is called again.
     */
    public final AtomicBoolean cleared;
    public final LayerRepository repository;

    public GoPillComposeState navigator;
    /**
     * onCleared calls onCleared on it when set, so its init job is dropped along with this model.
     */
    public com.calvalio.droid.survey.view_model.SurveyViewModel surveyViewModel;

    public TripDetailsViewModel(Application application) {
        super(application, new TripDetailsBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));

        this.selectedItem = StateFlowKt.MutableStateFlow(null);
        this.cleared = new AtomicBoolean(false);
        this.repository = (LayerRepository) ((javax.inject.Provider) TransitApp.appComponent.repositoryProvider).get();

        // Main dispatcher plus a SupervisorJob, so a child coroutine that fails does not cancel
        // its siblings or the scope; onCleared cancels the scope as a whole.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    }

    @Override
    public final void startModelFlow() {
        super.startModelFlow();

        // Runs when one of route, stop or timebar is null and one of map, alert, summary or
        // vehicle is null. On the first call all are null, so all are built; after that all are
        // set and the block is skipped. If only routeFlow were null while all the others were set,
        // nothing would be rebuilt.
        if ((this.routeFlow == null
                || this.stopFlow == null
                || this.timebarFlow == null) && (this.mapFlow == null
                || this.alertFlow == null
                || this.summaryFlow == null
                || this.vehicleFlow == null)) {

            TripDetailsBusinessService businessService = (TripDetailsBusinessService) this.protocolService;

            // Eager start collects at once for the life of the scope; the value stays null until
            // the service emits.
            this.routeFlow = FlowKt.stateIn(businessService.getRoutes(), this.scope, SharingStarted.Companion.getEagerly(), null);
            this.stopFlow = FlowKt.stateIn(businessService.getStops(), this.scope, SharingStarted.Companion.getEagerly(), null);
            // Events are only handled, not kept, and the collector lives until the scope is
            // cancelled.
            FlowKt.launchIn(FlowKt.onEach(businessService.getEvents(), new TripDetailsViewModel$addObservers$1(this, null)), this.scope);
            // With replay 0 a late subscriber sees only vehicles emitted after it joins, and
            // nothing is held as a current value.
            this.vehicleFlow = FlowKt.shareIn(businessService.getVehicles(), this.scope, SharingStarted.Companion.getEagerly(), 0);
            this.timebarFlow = FlowKt.stateIn(businessService.getTimebars(), this.scope, SharingStarted.Companion.getEagerly(), null);
            this.mapFlow = FlowKt.stateIn(businessService.getMapState(), this.scope, SharingStarted.Companion.getEagerly(), null);
            this.alertFlow = FlowKt.stateIn(businessService.getAlerts(), this.scope, SharingStarted.Companion.getEagerly(), null);
            this.summaryFlow = FlowKt.stateIn(businessService.getSummary(), this.scope, SharingStarted.Companion.getEagerly(), null);
        }
    }

    @Override
    public final void prepareView() {
        Context context = getApplication();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Pixels divided by density give dp, cut to an int; for example 2400 px at density 3.0
        // give 800, and 1080 px give 360.
        int heightPixel = (int) (displayMetrics.heightPixels / displayMetrics.density);
        int widthPixel = (int) (displayMetrics.widthPixels / displayMetrics.density);

        EtaCardWidths spacing = new EtaCardWidths(widthPixel,
                ny6.T(12.0F),
                ny6.T(8.0F),
                ny6.T(120.0F));

        int smallestSide;
        // The smaller of width and height in dp, so 360 by 800 gives 360; a tie takes the height,
        // which is the same number.
        if (widthPixel < heightPixel) {
            smallestSide = widthPixel;
        } else {
            smallestSide = heightPixel;
        }

        // Only the first call stores its job in prepareJob; later calls launch prepareView$2
        // without storing it.
        if (this.prepareJob == null) {
            this.prepareJob = CoroutineUtils.launch(this.scope, null, null, new TripDetailsViewModel$prepareView$1(this, widthPixel, smallestSide, spacing, null), 3);
        } else {
            CoroutineUtils.launch(this.scope, null, null, new TripDetailsViewModel$prepareView$2(this, widthPixel, smallestSide, spacing, null), 3);
        }
    }

    /**
     * Each handler only launches a coroutine in this.scope with its arguments; once onCleared has
     * cancelled that scope, such coroutines are cancelled before they run.
     */
    public final void onMapPathsChanged(MapViewProjectionResults mapProjectionResults) {
        CoroutineUtils.launch(this.scope, null, null, new TripDetailsViewModel$mapViewProjectedPathPolylinesDidChange$1(this, mapProjectionResults, null), 3);
    }

    public final void tapVehicleLocation(VehicleLocation vehicleLocation) {
        CoroutineUtils.launch(this.scope, null, null, new TripDetailsViewModel$tapVehicleLocation$1(this, vehicleLocation, null), 3);
    }

    public final void userDidScrollToInstructionPage(int index) {
        CoroutineUtils.launch(this.scope, null, null, new TripDetailsViewModel$userDidScrollToInstructionPage$1(this, index, null), 3);
    }

    public final void userGestureEnded(LatLng mapCenter, double mapZoom) {
        CoroutineUtils.launch(this.scope, null, null, new TripDetailsViewModel$userGestureEnded$1(this, mapCenter, mapZoom, null), 3);
    }

    public final void userGestureStarted() {
        CoroutineUtils.launch(this.scope, null, null, new TripDetailsViewModel$userGestureStarted$1(this, null), 3);
    }

    public final void userTappedMapLocation(double latitude, double longitude) {
        CoroutineUtils.launch(this.scope, null, null, new TripDetailsViewModel$userTappedMapLocation$1(this, latitude, longitude, null), 3);
    }

    @Override
    public final void onCleared() {
        // Kept alive while GoService still holds this view model
        if (!Intrinsics.areEqual(GoService.tripViewModel, this) && this.cleared.compareAndSet(false, true)) {
            // Cancelling stops the eager flow collectors and any handler coroutines still running.
            CoroutineScopeKt.cancel(this.scope, null);

            com.calvalio.droid.survey.view_model.SurveyViewModel surveyViewModel = this.surveyViewModel;
            if (surveyViewModel != null) {
                // The survey model's onCleared acts only if its own init has run.
                surveyViewModel.onCleared();
            }

            TripDetailsViewModel$onCleared$1 launch = new TripDetailsViewModel$onCleared$1(this, null);
            // It is launched on GlobalScope rather than this.scope, because this.scope was cancelled
            // just above.
            CoroutineUtils.launch(GlobalScope.INSTANCE, null, null, launch, 3);
        }
    }
}
