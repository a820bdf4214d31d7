package com.calvalio.droid.go.view_model;

import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterService;
import unnamed.AppComponent;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.core.NavigationHelper;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.ActionEvent;
import com.calvalio.droid.shared.model.CustomRidingModeAction;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.NavigationEvent;
import com.calvalio.droid.shared.model.cpp.PackageRequestError;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceLiveStats;
import com.calvalio.droid.shared.model.cpp.riding.ListViewModel;
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel;
import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.model.cpp.riding.RideState;
import com.calvalio.droid.shared.model.cpp.riding.RideshareSelectionLegViewModel;
import com.calvalio.droid.shared.model.cpp.riding.RideshareTrip;
import com.calvalio.droid.shared.model.cpp.riding.RupeeBadge;
import com.calvalio.droid.shared.model.cpp.riding.TransitRide;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;
import com.calvalio.droid.shared.ui.RidesharesErrorDialog;
import com.calvalio.droid.shared.util.ConnectivityLiveData;
import com.calvalio.droid.shared.util.TransitConnectivityManager;

import sydeto.java.src.AppreciationPill;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import session.SessionStore;
import sharing.AccountLinker;
import unnamed.MutableValue;

/**
 * Bridges TransitRide.Observer callbacks into Rx subjects that the riding screen subscribes to.
 * ride stays null until restoreRide runs, so ride-dependent calls must come after it.
 */
public final class RidingModeViewModel extends AndroidViewModel {
    public final io.reactivex.subjects.BehaviorSubject<MinibarViewModel> minibarSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<ListViewModel> listSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<MapViewModel> mapSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Map<PlacemarkViewModel.PlacemarkViewModelType, PlacemarkViewModel[]>> placemarksSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Banner> bannerSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<LatLngBounds> boundsSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<RideState> rideStateSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Pair<CrowdsourceLiveStats, Avatar>> crowdsourceStatsSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<RupeeBadge> rupeeBadgeSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Boolean> flagSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<TripPlan> alternativeTripPlanSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * PublishSubject delivers only events emitted after subscribing, so a subscriber that attaches
     * late misses earlier action events and appreciation pills.
     */
    public final PublishSubject<ActionEvent> actionEventSubject = PublishSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<TripPlan> tripPlanSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final PublishSubject<AppreciationPill> appreciationSubject = PublishSubject.create();
    /**
     * The ride's action events as the navigation events the screen handles (same type and
     * context).
     */
    public final Observable<NavigationEvent> navigationEvents = actionEventSubject.map(event -> new NavigationEvent(event.getType(), event.getContextRef()));
    /**
     * Whether a network is connected, from the app's connectivity state; true until it first
     * reports.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> connectivity = io.reactivex.subjects.BehaviorSubject.createDefault(true);
    private final TransitConnectivityManager connectivityManager;
    private final Observer<ConnectivityLiveData.ConnectivityState> connectivityObserver = state -> {
        if (state != null) {
            connectivity.onNext(state.isConnected());
        }
    };
    public final TransitRideObserver observer;
    public NavigationHelper tripController;
    public SessionStore sessionStore;
    /**
     * Read once inside restoreRide and passed to the new TransitRide, so it must be set before
     * restoreRide is called; later changes do not reach an existing ride.
     */
    public int rideIndex;
    public TransitRide ride;
    /**
     * The letter limit init was given; a reloaded ride keeps it.
     */
    private int maxLetters;
    /** The placemark selected on the ride's map; null for none. */
    public PlacemarkViewModel selectedPlacemark;

    public RidingModeViewModel(Application application) {
        super(application);
        AppComponent appContainer = TransitApp.appComponent;
        this.tripController = appContainer.navigationHelperProvider.get();
        this.sessionStore = appContainer.sessionStoreProvider.get();
        observer = new TransitRideObserver(this);
        this.connectivityManager = appContainer.connectivityManagerProvider.get();
        this.connectivityManager.connectivityState.observeForever(connectivityObserver);
    }

    @Override
    protected void onCleared() {
        connectivityManager.connectivityState.removeObserver(connectivityObserver);
        super.onCleared();
    }

    /**
     * A ride of the screen's own "trip" argument, in the ride context of its "context" argument;
     * maxLetters is the letter limit of the leg titles, which the ride lays its texts out for.
     * Replaces any existing ride.
     */
    public final void init(Bundle args, int maxLetters) {
        this.rideIndex = args.getInt("context");
        this.maxLetters = maxLetters;
        this.ride = new TransitRide(0, (TripPlan) args.getSerializable("trip"), this.observer, this.rideIndex, maxLetters);
    }

    /**
     * Asks the ride to send all its view models again. False without a ride.
     */
    public final boolean refresh() {
        if (this.ride == null) {
            return false;
        }
        this.ride.forceUpdate();
        return true;
    }

    /**
     * Has the ride that init built for the screen's own trip send its view models, before GO (the
     * riding service starts the ride, as the screen hands it over). Nothing without a ride.
     */
    public final void prepare() {
        if (this.ride != null) {
            this.ride.forceUpdate();
        }
    }

    /**
     * The placemark selected on the ride's map, null for none; with sendToRide the ride is told
     * of it too (null clears its selection).
     */
    public final void setSelection(PlacemarkViewModel placemark, boolean sendToRide) {
        this.selectedPlacemark = placemark;
        if (sendToRide && this.ride != null) {
            this.ride.selectMaplayerPlacemark(placemark, null);
        }
    }

    /**
     * Releases the ride's native state; the view model has no ride afterwards.
     */
    public final void dispose() {
        if (this.ride != null) {
            this.ride.cleanup();
            this.ride = null;
        }
    }

    /**
     * Replaces the ride by one of tripPlan (an alternative the ride offered), in the ride context of
     * the screen's "context" argument and with init's letter limit. masterTripPlan, the plan the
     * alternatives were offered for, is not passed on: a new ride takes only its own plan.
     */
    public final void reload(Bundle args, TripPlan tripPlan, TripPlan masterTripPlan) {
        this.rideIndex = args.getInt("context");
        this.ride = new TransitRide(0, tripPlan, this.observer, this.rideIndex, this.maxLetters);
    }

    /**
     * Only with a ride that is not finished: the ride is arriving at its final stop.
     */
    public final boolean isArriving() {
        return this.ride != null && this.ride.isFinishingTrip();
    }

    /**
     * The ride context the screen was launched in (its "context" argument).
     */
    public final int getLaunchContext() {
        return this.rideIndex;
    }

    public final TripPlan.ItineraryType getItineraryType() {
        TripPlan tripPlan = currentTripPlan();
        return tripPlan != null ? tripPlan.itineraryType : null;
    }

    /**
     * The ride's title, as its minibar shows it; null before the first minibar.
     */
    public final String getTitle() {
        MinibarViewModel minibar = this.minibarSubject.getValue();
        return minibar != null ? minibar.getTitle() : null;
    }

    /**
     * The walking time the rider set, in seconds; until one is set, the ride's estimate.
     */
    public final int getCustomWalkDuration() {
        return this.ride.walkDuration >= 0 ? this.ride.walkDuration : this.ride.getEstimatedWalkDuration();
    }

    /**
     * The ride's time left until its departure, in seconds, which the alarm and walking time
     * dialogs show in minutes.
     */
    public final int getSecondsToDeparture() {
        return this.ride.getSecondsToDeparture();
    }

    public final void setCustomWalkDuration(int seconds) {
        this.ride.setWalkDuration(seconds);
    }

    /**
     * The reminder is the ride's alarm offset, in seconds before leaving or departure; 0 is none.
     */
    public final int getReminder() {
        return this.ride.getAlarmOffset();
    }

    public final void setReminder(int seconds) {
        this.ride.setAlarmOffset(seconds);
    }

    /**
     * The product the rider chose in a rideshare leg (a trip or a category) goes to the ride, with
     * the selected trip's origin and destination.
     */
    public final void selectAction(CustomRidingModeAction action) {
        RideshareTrip trip = ((RideshareSelectionLegViewModel) action.payload).getProductPicker().getSelectedTrip();
        this.ride.setRideshareTrip(trip.getRideshareProduct(), trip.getOrigin(), trip.getDestination());
    }

    /**
     * Asks before requesting the selected rideshare trip; confirming requests it as
     * onRideshareSelected does.
     */
    public final void confirmRideRequest(FragmentActivity fragmentActivity, RideshareSelectionLegViewModel rideshareSelectionLegViewModel) {
        RideshareTrip trip = rideshareSelectionLegViewModel.getProductPicker().getSelectedTrip();
        new AlertDialog.Builder(fragmentActivity)
                .setTitle(R.string.request_ride_to)
                .setMessage(trip.getDestination().getName())
                .setPositiveButton(R.string.request_ride, (dialog, which) -> onRideshareSelected(fragmentActivity, rideshareSelectionLegViewModel))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public final void showAlternativeTripPlans() {
        this.ride.tapAlternativeTripPlan();
    }

    public final void openCrowdsourceInfo() {
        this.ride.tapCrowdsourcingIndicator();
    }

    public final void performUserAction(UserAction userAction) {
        this.ride.userPerformedAction(userAction);
    }

    /**
     * Without motion permission the ride cannot use activity recognition.
     */
    public final void disableActivityRecognition() {
        this.ride.setHasAllPermissionsEnabled(false);
    }

    public final Completable updateDestination(Placemark placemark) {
        return this.ride.setDestination(placemark);
    }

    public final void openDestinationSearch() {
        // Dereferences ride without a null check, so this needs a prior restoreRide.
        RouterService.routeToSelectDestinationSearchScreen(this.ride.get_ref(), new CppValueCallback<Placemark>() {
            @Override
            public void onResponse(Placemark placemark) {
                // Only PackageRequestError failures are shown to the user; any other error from
                // setting the destination is dropped.
                RidingModeViewModel.this.ride.setDestination(placemark).subscribe(
                        () -> {}, error -> reportError(error));
            }

            private void reportError(Throwable error) {
                if (error instanceof PackageRequestError) {
                    new RidesharesErrorDialog.RidesharesErrorDialogBuilder(RidingModeViewModel.this.getApplication().getApplicationContext()).buildErrorDialog((PackageRequestError) error).show();
                }
            }

            // Failures of the search screen itself are ignored.
            @Override
            public void onError(Throwable error) {

            }
        });
    }

    /**
     * Null when no ride has been restored yet.
     */
    public final TripPlan currentTripPlan() {
        TransitRide transitRide = this.ride;
        if (transitRide != null) {
            return transitRide.getTripPlan();
        }
        return null;
    }

    /**
     * With a linked account the ride is requested at once. Otherwise linking comes first and the
     * request happens only in onLinked; cancelling does nothing. The resulting plan arrives on
     * tripPlanSubject.
     */
    public final void onRideshareSelected(FragmentActivity fragmentActivity, RideshareSelectionLegViewModel rideshareSelectionLegViewModel) {
        AccountLinker accountLinker = AccountLinker.from(fragmentActivity);
        final RideshareTrip rideshareTrip = rideshareSelectionLegViewModel.getProductPicker().getSelectedTrip();
        final RideshareProduct product = rideshareTrip.getRideshareProduct();
        // isRideshareTrip is also false without a ride. The explicit null check guards the
        // sendRequestRideStats call.
        if (this.ride != null && isRideshareTrip()) {
            this.ride.sendRequestRideStats(rideshareTrip, true);
        }
        if (accountLinker.isLinked(product.getSystemIdentifier())) {
            this.tripController.requestRide(
                    rideshareTrip.getOrigin(), rideshareTrip.getDestination(), product, this.tripPlanSubject);
        } else {
            SharingSystemIdentifier systemIdentifier = product.getSystemIdentifier();
            accountLinker.link(systemIdentifier, new AccountLinker.LinkCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onLinked(SharingSystemIdentifier identifier, String accountIdentifier) {
                    RidingModeViewModel.this.tripController.requestRide(
                            rideshareTrip.getOrigin(), rideshareTrip.getDestination(), rideshareTrip.getRideshareProduct(), RidingModeViewModel.this.tripPlanSubject);
                }
            }, new RideshareLinkHandler(this, systemIdentifier, product, rideshareTrip, fragmentActivity), R.string.stats_trip_plan_details);
        }
    }

    /**
     * Replaces any existing ride. Bundle.getLong yields 0 when the key is absent.
     */
    public final void restoreRide(Bundle bundle, TripPlan tripPlan) {
        long contextRef = bundle.getLong("com.calvalio.droid.go.RidingModeScreen.viper_context");
        TransitRideObserver transitRideObserver = this.observer;
        int index = this.rideIndex;
        Resources res = getApplication().getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        // getDimension returns pixels, so the spacing is divided by density to match widthDp.
        // Example: 1080 px at density 2.625 gives 411.43 dp. With spacings of 42 px and 31.5 px,
        // (73.5 × 2) / 2.625 = 56 dp, so width = round(355.43) = 355.
        float widthDp = displayMetrics.widthPixels / displayMetrics.density;
        float dimen1 = res.getDimension(R.dimen.spacing_3x);
        // Screen width in dp without the horizontal spacing on both sides
        int width = Math.round(widthDp - (res.getDimension(R.dimen.spacing_4x) + dimen1) * 2.0f / displayMetrics.density);

        dispose();
        this.ride = new TransitRide(contextRef, tripPlan, transitRideObserver, index, width);
    }


    public final boolean isRideStarted() {
        TransitRide transitRide = this.ride;
        return transitRide != null && transitRide.isStarted;
    }

    public final boolean isRideshareTrip() {
        TripPlan currentTripPlan = currentTripPlan();
        return currentTripPlan != null && currentTripPlan.itineraryType == TripPlan.ItineraryType.RIDESHARE;
    }

    /**
     * Holds a strong reference to its owning view model and emits on that owner's subjects.
     */
    public static final class TransitRideObserver implements TransitRide.Observer {
        public final RidingModeViewModel owner;
        public final HashMap<PlacemarkViewModel.PlacemarkViewModelType, PlacemarkViewModel[]> placemarksByType = new HashMap<>();

        public TransitRideObserver(RidingModeViewModel ridingModeViewModel) {
            this.owner = ridingModeViewModel;
        }

        @Override
        public final void onListViewModelChanged(ListViewModel listViewModel) {
            this.owner.listSubject.onNext(listViewModel);
        }

        @Override
        public final void onMinibarViewModelChanged(MinibarViewModel minibarViewModel) {
            this.owner.minibarSubject.onNext(minibarViewModel);
        }

        @Override
        public final void onMapViewModelChanged(MapViewModel mapViewModel) {
            this.owner.mapSubject.onNext(mapViewModel);
        }

        @Override
        public final void onMapPlacemarksViewModelChanged(int typeIndex, PlacemarkViewModel[] placemarks) {
            // typeIndex is an ordinal into PlacemarkViewModelType.values(), and an out-of-range
            // index throws. Each type keeps only its latest array; a repeated type replaces the
            // previous one.
            this.placemarksByType.put(PlacemarkViewModel.PlacemarkViewModelType.values()[typeIndex], placemarks);
            // A copy is emitted so later puts do not alter a map subscribers already hold. The
            // copy is shallow, so the arrays themselves are shared.
            this.owner.placemarksSubject.onNext(new HashMap<>(this.placemarksByType));
        }

        @Override
        public final void onMapRegionViewModelChanged(double latitude, double longitude, double latitudeSpan, double longitudeSpan) {

            // Builds bounds from the center plus or minus half of each span. Example: latitude
            // 45.5 with span 0.2 gives 45.4 to 45.6.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            double halfLatitudeSpan = latitudeSpan / 2.0d;
            double halfLongitudeSpan = longitudeSpan / 2.0d;

            builder.include(new LatLng(latitude - halfLatitudeSpan, longitude - halfLongitudeSpan));
            builder.include(new LatLng(latitude + halfLatitudeSpan, longitude + halfLongitudeSpan));
            LatLngBounds bounds = builder.build();
            this.owner.boundsSubject.onNext(bounds);
        }

        @Override
        public final void onRideCompleted(int first, int second, CrowdsourceLiveStats crowdsourceLiveStats) {
            // RideState takes the callback's second value first and its first value second.
            this.owner.rideStateSubject.onNext(new RideState(second, first, crowdsourceLiveStats));
        }

        @Override
        public final void onCrowdsourceLiveStatsChanged(CrowdsourceLiveStats crowdsourceLiveStats, Avatar avatar) {
            this.owner.crowdsourceStatsSubject.onNext(new Pair<>(crowdsourceLiveStats, avatar));
        }

        @Override
        public final void onRupeeBadgeViewModelChanged(RupeeBadge rupeeBadge) {
            this.owner.rupeeBadgeSubject.onNext(rupeeBadge);
        }

        @Override
        public final void onUseAlternativeTripPlan(TripPlan tripPlan) {
            this.owner.alternativeTripPlanSubject.onNext(tripPlan);
        }

        @Override
        public final void onBannerViewModelChanged(Banner banner) {
            // RxJava 2 rejects null in onNext, so a null banner is sent as Banner.getEmpty() with
            // the handle -1, which the GO screen reads as no banner. A real banner is given the
            // current ride before it is emitted.
            if (banner != null) {
                ((MutableValue) banner.rideState).setValue(this.owner.ride);
                this.owner.bannerSubject.onNext(banner);
                return;
            }
            Banner empty = Banner.getEmpty();
            empty.bannerRef = -1;
            this.owner.bannerSubject.onNext(empty);
        }

        @Override
        public final void onActionEvent(String action, long value) {
            this.owner.actionEventSubject.onNext(new ActionEvent(action, value));
        }

        @Override
        public final void onAppreciationReceived(AppreciationPill appreciationPill) {
            this.owner.appreciationSubject.onNext(appreciationPill);
        }
    }
}
