/*
 * Drives the riding-mode screen: a map with a trip list, a trip header, floating controls, a
 * banner and a crowdsourcing indicator, all fed by one RidingModeViewModel controller. The
 * controller is either built from the "trip" argument or taken from RidingModeService's static
 * goViewModel once the service binds. subscribeToRide routes the controller's subjects onto the
 * main thread in three CompositeDisposable groups, which are cleared on pause or minimize and
 * refilled on resume or maximize. Starting a ride runs through showOnboarding's permission and
 * onboarding checks into startRideService, which hands the controller to the service. Ending a
 * ride runs through requestCancelRide or onExitRequested into stopRide and then endRideScreen.
 */
package com.calvalio.droid.go;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.shared.ui.actionsheet.ActionSheet;

import unnamed.Callback;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvalio.droid.R;
import com.calvalio.droid.alert.ServiceAlertsScreen;
import com.calvalio.droid.crowdsourcing_dialog.CrowdsourcingDialog;
import com.calvalio.droid.go.dialog.RidingModeExitDialog;
import com.calvalio.droid.go.dialog.GoModeOBDDialog;
import com.calvalio.droid.go.dialog.OverlappingLinesDialog;
import com.calvalio.droid.shared.ui.RideshareCancelDialog;
import com.calvalio.droid.prediction_details.PredictionDetailsBottomSheet;
import com.calvalio.droid.routedetails.VehicleBottomSheet;
import com.calvalio.droid.schedule.ScheduleSettings;
import com.calvalio.droid.search.SearchScreen;
import unnamed.ServiceChangesBottomSheet;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.animation.SmoothInterpolator;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.activity.TransitActivityViewModel;
import com.calvalio.droid.shared.activity.TransitFragmentActivity;
import com.calvalio.droid.shared.core.LinkOpener;
import com.calvalio.droid.shared.core.ValueObserver;
import com.calvalio.droid.shared.core.controller.MapController;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.core.viewmodel.MapLayerViewModel;
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.dialog.AlarmDeltaDialog;
import com.calvalio.droid.shared.events.BannerEvent;
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService;
import com.calvalio.droid.shared.model.CustomRidingModeAction;
import com.calvalio.droid.shared.model.cpp.AlternateRoute;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.NavigationEvent;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.cpp.PackageRequestError;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.VehicleLocation;
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel;
import com.calvalio.droid.shared.model.cpp.riding.Answer;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceLiveStats;
import com.calvalio.droid.shared.model.cpp.riding.Leg;
import com.calvalio.droid.shared.model.cpp.riding.ListViewModel;
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel;
import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.model.cpp.riding.Question;
import com.calvalio.droid.shared.model.cpp.riding.RideState;
import com.calvalio.droid.shared.model.cpp.riding.RideshareSelectionLegViewModel;
import com.calvalio.droid.shared.model.cpp.riding.RideshareTrip;
import com.calvalio.droid.shared.model.cpp.riding.RupeeBadge;
import com.calvalio.droid.shared.model.cpp.riding.TransitRide;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;
import com.calvalio.droid.shared.screen.BaseMapScreen;
import com.calvalio.droid.shared.service.RidingModeBinder;
import com.calvalio.droid.shared.service.RidingModeService;
import com.calvalio.droid.shared.ui.RidesharesErrorDialog;
import com.calvalio.droid.shared.ui.TouchThroughConstraintLayout;
import com.calvalio.droid.shared.ui.TransitBanner;
import com.calvalio.droid.shared.ui.TripHeader;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.BitmapUtils;
import com.calvalio.droid.go.dialog.ReviewDialog;
import com.calvalio.droid.shared.util.DelayUtility;
import com.calvalio.droid.shared.util.DimensionUtils;
import com.calvalio.droid.shared.util.PermissionUtility;
import com.calvalio.droid.shared.util.ServiceUtility;
import unnamed.TextToSpeechHelper;
import unnamed.ThemeUtils;
import com.calvalio.droid.shared.util.TransitConnectivityManager;
import com.calvalio.droid.shared.view_model.NearbyViewModel;
import com.calvalio.droid.stop_dialog.SetDestinationStopDialog;

import dashboard.RouteDashboardSheet;

import databinding.RidingModeBinding;

import dragtodismiss.DragToDismissListener;
import dragtodismiss.DragToDismissUtility;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONException;
import org.json.JSONObject;

import placemark.PlacemarkController;

import com.calvalio.droid.shared.conts.AppPreferences;

import com.calvalio.droid.go.view_model.RidingModeViewModel;


import unnamed.UiUtils;

import trip.TripAdapter;

import viewmodel.RidingViewModel;

public class RidingModeScreen extends BaseMapScreen {
    private boolean hasBanner;
    private NearbyViewModel nearbyViewModel;
    /**
     * Hides each floating control once the list's top edge has scrolled up to it. The locate
     * button is skipped while the user is moving the map, the compass is handled only while the
     * map is rotated, and the speech button only once the ride has started.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Scroll is the list's top: padding top minus offset. With an 800 px inset and 200 px
            // scrolled, 600 is compared against each button.
            int scrollOffset = recyclerView.computeVerticalScrollOffset();
            float scroll = recyclerView.getPaddingTop() - scrollOffset;
            if (!isMapInteracting()) {
                updateVisibilityForScroll(binding.locateButton, scroll);
            }
            if (getMap() != null && getMap().getCameraPosition().bearing != 0.0F) {
                updateVisibilityForScroll(compass, scroll);
            }
            if (rideController != null && rideController.ride != null && rideController.ride.isStarted) {
                updateVisibilityForScroll(binding.speechButton, scroll);
            }
            updateVisibilityForScroll(binding.crowdsourceIndicator, scroll);
        }
    };
    /**
     * Holds bounds that arrived before the map was ready; onMapReady jumps to them and clears the
     * field. onBoundsChanged also stores every bounds here, so after the map is ready the first
     * change jumps and later changes animate.
     */
    private LatLngBounds pendingBounds;
    /**
     * Last bounds applied, so a repeated emission of equal bounds does not move the camera again.
     */
    private LatLngBounds lastBounds;
    /**
     * Created once by initMapLayers, from either subscribeTileOverlay or onMapReady. Later calls
     * only re-register it as a lifecycle observer, and onPause disposes its subscriptions.
     */
    private MapLayerViewModel mapLayerModel;
    protected MapController mapController;
    protected TransitActivityViewModel activityViewModel;
    private PlacemarkActionSheetViewModel placemarkActionSheetViewModel;
    private RidingModeBinding binding;
    private TripAdapter tripAdapter;
    private LinearLayoutManager linearLayoutManager;
    private boolean onboardingShown;
    private RidingModeViewModel rideController;
    private RidingViewModel ridingViewModel;
    private GoModeOBDDialog obdDialog;
    private OverlappingLinesDialog alternateRoutesDialog;
    private CrowdsourceLiveStats crowdsourceLiveStats;
    private Avatar driverAvatar;
    private Marker destinationMarker;
    private TileOverlay tileOverlay;
    private TileOverlay previousTileOverlay;
    /**
     * The current tile-overlay stream; it is taken out of mapDisposable before a new stream
     * replaces it.
     */
    private Disposable tileOverlaySubscription;
    private PlacemarkController placemarkController;
    private String lastLayerKey;
    /**
     * Three subscription groups: this one holds headset, minibar, ride-state and bounds streams;
     * screenDisposable holds list, stats, badge, map, placemark, banner, connectivity and
     * navigation streams; mapDisposable holds tile overlays and the first map model. minimize
     * clears only the last two, so ride-state events still reach a minimized screen.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final CompositeDisposable screenDisposable = new CompositeDisposable();
    private final CompositeDisposable mapDisposable = new CompositeDisposable();
    /**
     * Reminder type from the latest minibar model; showAlarmDialog uses it to pick the dialog
     * type.
     */
    private MinibarViewModel.ReminderType reminderType = MinibarViewModel.ReminderType.BeforeLeaving;
    /**
     * True from the start of maximizeRide until the list finishes sliding in; isMaximizing reports
     * it.
     */
    private boolean pendingMaximized = false;
    /**
     * While true, updateTopContentVisibility hides the location button. A tap on the button sets
     * it and onMapSuspended clears it.
     */
    private boolean pendingStopRide = false;
    /**
     * When set, onCreateAnimator slides the whole view down off screen as the fragment leaves.
     */
    private boolean dismissAnimated = false;
    /**
     * A cancel asked for before a controller and ride existed; onRideServiceConnected replays it.
     */
    private boolean pendingCancel = false;
    /**
     * The view starts off screen and slides in once; disableEnterAnimation clears this when the
     * slide ends.
     */
    private boolean enterAnimationPending = true;
    /**
     * Makes the first back press while maximized pop the search-related back stack entries; later
     * presses pop "test2" instead.
     */
    private boolean firstBackPress = true;
    /**
     * Summed height of the laid-out list rows, measured in onListLaidOut; -1 until the first
     * measurement, which makes computeListTopInset fall back to its 65% default.
     */
    private int pendingListLayoutHeight = -1;
    /**
     * Set in onOrientationChanged to whether the list was hidden; a restored view with this set is
     * minimized at once, without animation.
     */
    private boolean pendingMinimized = false;
    /**
     * This listener and the next two pass survey events from the adapter and the trip header on to
     * the ride. They do nothing while there is no controller, for example after stopRide has
     * dropped it.
     */
    private final Function1<Question, Unit> shownListener = new Function1<Question, Unit>() {
        @Override
        public Unit invoke(Question question) {
            if (rideController != null) {
                rideController.ride.sendSurveyQuestionShown(question);
            }
            return Unit.INSTANCE;
        }
    };
    private final Function2<Question, Answer, Unit> answerListener = new Function2<Question, Answer, Unit>() {
        @Override
        public Unit invoke(Question question, Answer answer) {
            if (rideController != null) {
                rideController.ride.sendSurveyAnswer(question, answer);
            }
            return Unit.INSTANCE;
        }
    };
    private final Function1<List<Question>, Unit> closeListener = new Function1<List<Question>, Unit>() {
        @Override
        public Unit invoke(List<Question> answers) {
            if (rideController != null) {
                rideController.ride.tapCloseSurvey(answers);
            }
            return Unit.INSTANCE;
        }
    };
    /**
     * Shared by TripAdapter and the trip header; it dispatches on the clicked action's type and
     * ignores clicks that carry no item or come while there is no controller.
     */
    private final Callback<ActionViewModel> actionButtonListener = new Callback<ActionViewModel>() {
        @Override
        public void onClick(View v) {
            ActionViewModel actionViewModel = getItem();
            if (actionViewModel != null && rideController != null) {
                switch (actionViewModel.getType()) {
                    // Cancel stops the ride and leaves the screen at once, without the
                    // confirmation that onExitRequested would show.
                    case Cancel:
                        stopRide();
                        endRideScreen();
                        break;

                    case Alarm:
                        showAlarmDialog();
                        break;

                    case CustomWalk:
                        showCustomWalkDialog();
                        break;

                    // StartGO is logged and handled only for transit trips; on rideshare trips it
                    // does nothing.
                    case StartGO:
                        if (!rideController.isRideshareTrip()) {
                            AnalyticUtility.getInstance(getContext()).logTypedEvent(R.string.stats_trip_plan_details,
                                    R.string.stats_go_button, R.string.stats_property_type_transit);
                            navigator.startRidingMode(RidingModeScreen.this);
                        }
                        break;

                    case Destination: {
                        if (rideController.isRideshareTrip()) {
                            rideController.openDestinationSearch();
                        } else {
                            rideController.ride.tapSetDestination();
                        }
                        break;
                    }
                    case ContactDriver:
                        PlacemarkController.contactDriver(getContext(), actionViewModel.getArguments());
                        break;

                    // The first argument names a placemark. The action sheet opens only when that
                    // placemark, its marker on the map and its map layer can all be found;
                    // otherwise the click does nothing.
                    case SharingSystemAction: {
                        transitActivity.setStatsSource(R.string.stats_riding_mode);
                        PlacemarkViewModel placemarkViewModel = placemarkController.findPlacemark(actionViewModel.getArguments()[0]);
                        if (placemarkViewModel != null) {
                            Marker marker = placemarkController.findMarker(placemarkViewModel.getMapLayerPlacemark());
                            if (marker != null) {
                                MapLayerPlacemark layerPlacemark = placemarkViewModel.getMapLayerPlacemark();
                                MapLayer layer = MapBusinessService.getMapLayer(layerPlacemark.getSystemIdentifier().getId());
                                if (layer != null) {
                                    TransitActivity wr = (TransitActivity) getActivity();
                                    DefaultActionablePlacemarkService mapLayerPresenter = MapBusinessService.getService(layer.getIdentifier(), wr);
                                    // The layer's service is handed the activity before any
                                    // handleAction call, because each action below is passed
                                    // through it.
                                    mapLayerPresenter.activity = wr;
                                    List<MapLayerAction> visibleActions = new ArrayList<>();
                                    for (final MapLayerAction action : layerPlacemark.getModelInfo().getActions()) {
                                        if (mapLayerPresenter.handleAction(action, getActivity(), layerPlacemark, layer)) {
                                            visibleActions.add(action);
                                        }

                                    }
                                    placemarkActionSheetViewModel.openPlacemark(layer, layerPlacemark, R.string.stats_trip_plan_details, wr.locationViewModel.lastLocation, wr.locationViewModel.lastLocation, mapLayerPresenter, wr);
                                }
                            }
                        }

                        break;
                    }
                }
            }
        }
    };
    /**
     * Handles the custom actions on list rows; clicks with no item or no controller are dropped.
     */
    private final Callback<CustomRidingModeAction> itemActionListener = new Callback<CustomRidingModeAction>() {
        @Override
        public void onClick(View v) {
            CustomRidingModeAction action = getItem();
            if (action == null || rideController == null) {
                return;
            }

            switch (action.type) {
                case ChangeDestination:
                    if (rideController.isRideshareTrip()) {
                        rideController.openDestinationSearch();
                    } else {
                        rideController.ride.tapSetDestination();
                    }
                    break;

                // The ride decides from the selected trip's product, quote and estimate whether
                // the request goes straight out or first needs the user to confirm.
                case RequestRide: {
                    // For this type, payload must be a RideshareSelectionLegViewModel, or the cast
                    // throws.
                    RideshareSelectionLegViewModel legViewModel = (RideshareSelectionLegViewModel) action.payload;
                    RideshareTrip trip = legViewModel.getProductPicker().getSelectedTrip();
                    boolean shouldRequestRideWithoutConfirmation = rideController.ride.shouldRequestRideshareTripNow(trip.getRideshareProduct(), trip
                            .getQuote(), trip.getEstimate());
                    trip.getRideshareProduct().getAvailability();
                    if (shouldRequestRideWithoutConfirmation) {
                        rideController.onRideshareSelected(getActivity(), legViewModel);
                    } else {
                        rideController.confirmRideRequest(getActivity(), legViewModel);
                    }
                    break;
                }
                case ChangeCategory:
                    rideController.selectAction(action);
                    // Remembered so that, after the next list layout, onListLaidOut scrolls the
                    // list by the action's extra offset.
                    pendingAction = action;
                    break;

                case TapAlternativeTripPlan:
                    rideController.showAlternativeTripPlans();
                    break;

                case ChooseRideshareTrip: {
                    RideshareSelectionLegViewModel legViewModel = (RideshareSelectionLegViewModel) action.payload;
                    rideController.selectAction(action);
                    pendingAction = action;
                    break;
                }
                case UserPerformAction: {
                    // For this type the payload must be a UserAction, or the cast throws.
                    UserAction userAction = (UserAction) action.payload;
                    rideController.performUserAction(userAction);
                    break;
                }
            }
        }
    };
    /**
     * Consumed once by scrollToPendingAction, which clears it after it has been used.
     */
    private CustomRidingModeAction pendingAction;

    /**
     * True only when the placemark's layout type is exactly "entrance-enter-selected" or
     * "entrance-exit-selected". A click on such a marker is not consumed, so the map handles it in
     * its default way.
     */
    private boolean isEntranceSelected(PlacemarkViewModel placemarkViewModel) {
        return placemarkViewModel != null && placemarkViewModel.getMapLayerPlacemark() != null && (placemarkViewModel.getMapLayerPlacemark().getAnnotationInfo().getLayoutTypes().equals("entrance-enter-selected") || placemarkViewModel.getMapLayerPlacemark().getAnnotationInfo().getLayoutTypes().equals("entrance-exit-selected"));
    }

    public interface StringCallback {
        void accept(String str);
    }

    /** Told when the user asks for help about a rideshare product (ChooseServiceView's help button), with its system's identifier. */
    public interface ChooseServiceCallback {
        void onHelpRequested(String systemIdentifier);
    }

    /**
     * Passes the screen layout and its analytics screen name to the base class, and turns on the
     * options menu.
     */
    public RidingModeScreen() {
        super(R.layout.screen_riding_mode, R.string.stats_trip_plan_details);
        setHasOptionsMenu(true);
    }

    /**
     * Shows the header only while the list is hidden, that is, while the ride is minimized.
     */
    public void showTripHeader() {
        if (binding != null && !isListVisible()) {
            binding.tripHeader.show();
        }
    }

    /**
     * A visible list is the screen's maximized state; back press, endRideScreen and
     * onBoundsChanged all rely on this test.
     */
    public boolean isListVisible() {
        return binding != null && binding.recyclerView.getVisibility() == View.VISIBLE;
    }

    public boolean isMaximizing() {
        return pendingMaximized;
    }

    /**
     * The visible motion runs on the view's own 1000 ms property animator. The transition itself
     * gets a 500 ms ValueAnimator from 0 to 0, which changes nothing. With no view there is no
     * animator at all.
     */
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        final View view = getView();
        if (view == null) {
            return null;
        } else {
            if (enter && enterAnimationPending) {
                view.animate().translationY(0).setDuration(1000).setInterpolator(new SmoothInterpolator()).withEndAction(this::disableEnterAnimation).start();
            } else if (dismissAnimated) {
                int o = UiUtils.getScreenHeight(getActivity());
                view.setElevation(10);
                view.animate().translationY(o).setDuration(1000).setInterpolator(new SmoothInterpolator()).withEndAction(() -> RidingModeScreen.clearElevation(view)).start();
            }
        }
        return ValueAnimator.ofInt(0, 0).setDuration(500);
    }

    private static void clearElevation(View view) {
        view.setElevation(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = RidingModeBinding.bind(view);

        super.onViewCreated(view, savedInstanceState);

        // Picks the first service of the first leg that has any. It stays null with no trip
        // argument or when no leg has services; the alarm, custom-walk and vehicle dialogs later
        // use it only if it is a NearbyRoute.
        NearbyService firstService = null;
        if (getArguments() != null) {
            TripPlan tripPlan = (TripPlan) getArguments().getSerializable("trip");
            if (tripPlan != null && tripPlan.legs != null) {
                for (Leg leg : tripPlan.legs) {
                    NearbyService[] nearbyService = leg.services;
                    if (nearbyService != null && nearbyService.length > 0) {
                        firstService = nearbyService[0];
                        break;
                    }
                }
            }
        }

        // The activity-scoped view model is shared with the host activity for the bottom-sheet
        // height; the nearby and riding view models are scoped to this fragment.
        activityViewModel = new ViewModelProvider(getActivity()).get(TransitActivityViewModel.class);
        nearbyViewModel = new ViewModelProvider(this).get(NearbyViewModel.class);
        nearbyViewModel.setService(firstService);
        ridingViewModel = new ViewModelProvider(this).get(RidingViewModel.class);

        TransitBanner bannerView = getBanner();
        if (bannerView != null) {
            bannerView.setFilter(Banner.Filter.RIDING_MODE);
        }
        binding.recyclerView.setHasFixedSize(false);
        // With no item animator, each new list from onListUpdated replaces the rows without change
        // animations before onListLaidOut measures them.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addOnScrollListener(scrollListener);
        // The adapter belongs to the fragment instance, so a recreated view gets the same adapter
        // and keeps its rows.
        if (tripAdapter == null) {
            DelayUtility.start("TRIP_DETAIL");

            tripAdapter = new TripAdapter(transitActivity, actionButtonListener, itemActionListener, this::openLink, shownListener, answerListener, closeListener);
        }
        // Layout manager, background offset and decoration are set up only on a fresh RecyclerView
        // with no adapter yet.
        if (binding.recyclerView.getAdapter() == null) {
            linearLayoutManager = new LinearLayoutManager(this.getContext());
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(tripAdapter);
            // The list background is shifted down by the translation dimension plus the overlap
            // margin, for example 200 + 24 = 224 px.
            int top = getResources().getDimensionPixelOffset(R.dimen.trip_recycler_bg_translation_y) + getResources().getDimensionPixelSize(R.dimen.overlap_margin);
            binding.recyclerView.setBackgroundTranslationY(top);
            binding.recyclerView.addItemDecoration(new TripListDecoration(getActivity()));
        }

        binding.tripHeader.setOverlay(true);
        binding.tripHeader.clearOverlay();
        binding.tripHeader.setOnActionClickListener(actionButtonListener);
        binding.tripHeader.setOnClickListener(this::onTopContentClicked);

        updateSpeechIcon();
        binding.speechButton.setOnClickListener(this::onSpeechButtonClicked);
        binding.speechButton.setScaleType(ImageView.ScaleType.CENTER);
        // INVISIBLE keeps the button's layout space; showControls or onRideServiceForStart make it
        // visible.
        binding.speechButton.setVisibility(View.INVISIBLE);

        binding.crowdsourceIndicator.setListener(new CrowdsourceIndicatorView.Listener() {
            @Override
            public void onIndicatorClicked() {
                showCrowdsourcingDialog(null);
            }

            @Override
            public void onInfoClicked() {
                onCrowdsourceInfoClicked();
            }
        });
        // Seeds the offline state; the controller's connectivity stream updates it from then on.
        binding.crowdsourceIndicator.setConnected(TransitConnectivityManager.isConnected(getContext()));

        // Needs the activity, because measureTitleWidth reads its display and the controller is
        // built from its application.
        initRideService();

        binding.actionButton.setScaleType(ImageView.ScaleType.CENTER);
        binding.actionButton.setOnClickListener(this::onActionButtonClicked);

        binding.locateButton.setScaleType(ImageView.ScaleType.CENTER);
        setupMapButton(binding.locateButton);

        if (enterAnimationPending) {
            // Puts the view off screen so that onCreateAnimator can slide it up to 0.
            view.setTranslationY(getOffscreenOffset());
        }

        LayoutTransition topLayoutTransition = new LayoutTransition();
        // Only the top content animates its own layout changes; its parents are not animated along
        // with it.
        topLayoutTransition.setAnimateParentHierarchy(false);
        ((TouchThroughConstraintLayout) topContent).setLayoutTransition(topLayoutTransition);

        // 16 dp, added below the ticket to the list's top padding while a ride is started (48 px
        // at 3x density).
        final int spacingM = DimensionUtils.dpToPx(16, getContext());
        activityViewModel.getBottomSheetHeight().observe(getViewLifecycleOwner(),
                height -> onHeaderHeightChanged(spacingM, height));

        binding.dragToDismissLayout.setListener(new DragToDismissListener() {
            @Override
            public void onDismissed() {
                // Only a ride that has not started gets the slide-down exit; a started ride just
                // closes the screen.
                if (rideController == null || !rideController.isRideStarted()) {
                    dismissAnimated = true;
                }
                navigator.close();
            }

            @Override
            public void onRestored() {
                animateActionButton(View.VISIBLE);
            }

            @Override
            public void onDragStarted() {
                // The floating controls fade out while the user drags the sheet and come back if
                // it is restored.
                animateActionButton(View.INVISIBLE);
            }

            @Override
            public void onDragMoved() {
                DragToDismissUtility.onDragMoved(this);
            }
        });

        // The recycler overlay is treated as the custom overlay and the list as the view that
        // moves while dragging.
        binding.dragToDismissLayout.setupCustomOverlayViewIds(
                new ArrayList<Integer>() {{
                    add(R.id.recyclerOverlay);
                }});
        binding.dragToDismissLayout.setupMovableViewIds(
                new ArrayList<Integer>() {{
                    add(R.id.recycler_view);
                }});
        binding.dragToDismissLayout.setHideOverlayWhenDismissed(true);

        // A view recreated after an orientation change in which the list was hidden comes back
        // minimized at once.
        if (restored && pendingMinimized) {
            minimize(false);
        }

        placemarkActionSheetViewModel = new ViewModelProvider(this).get(PlacemarkActionSheetViewModel.class);
        placemarkActionSheetViewModel.attach((TransitActivity) getActivity());
    }

    /**
     * End action of the list's slide-in: clears pendingMaximized, marks the activity as not
     * minimized and re-enables drag-to-dismiss.
     */
    private void onMaximizeFinished() {
        pendingMaximized = false;

        if (transitActivity != null) {
            transitActivity.setRideMinimized(false);
        }

        binding.dragToDismissLayout.setIsDragToDismissEnabled(true);
    }

    /**
     * Drag-to-dismiss is turned off during the slide-in, and subscribeToRide refills the screen
     * and map streams that minimize cleared. The cards animate only for a started ride. With a
     * 2000 px screen, the request and bottom cards start at 2000 and the info card and list at
     * 4000, all reaching 0 in 1000 ms, so the last two arrive later.
     */
    private void maximizeRide() {
        if (binding == null || binding.dragToDismissLayout == null) {
            return;
        }

        pendingMaximized = true;
        binding.dragToDismissLayout.setIsDragToDismissEnabled(false);
        binding.tripHeader.setVisibility(View.GONE);

        subscribeToRide();

        if (rideController != null && rideController.isRideStarted()) {
            int o = UiUtils.getScreenHeight(getActivity());

            binding.requestCard.setTranslationY(o);
            binding.requestCard.setVisibility(View.VISIBLE);
            binding.requestCard.animate().translationY(0).setDuration(1000).setStartDelay(0).setInterpolator(new SmoothInterpolator()).start();

            binding.bottomCard.setTranslationY(o);
            binding.bottomCard.setVisibility(View.VISIBLE);
            binding.bottomCard.animate().translationY(0).setDuration(1000).setStartDelay(0).setInterpolator(new SmoothInterpolator()).start();

            binding.infoCard.setTranslationY(o + 2000);
            binding.infoCard.setVisibility(View.VISIBLE);
            binding.infoCard.animate().translationY(0).setDuration(1000).setStartDelay(0).setInterpolator(new SmoothInterpolator()).start();

            binding.recyclerView.setTranslationY(o + 2000);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.animate().translationY(0).setDuration(1000).setStartDelay(0).setInterpolator(new SmoothInterpolator())
                    .withEndAction(this::onMaximizeFinished).start();
            if (destinationMarker != null) {
                // While a destination marker is shown, the blue my-location dot is turned off.
                updateLocationTracking(false);
            }
            AnalyticUtility.logRideEvent(getContext(), R.string.stats_go_maximize, ridingViewModel.isHeadsetConnected(), rideController);
        }
    }

    private void minimizeRide() {
        minimize(true);
    }

    /**
     * Clears the screen and map subscriptions every time, but moves the cards only for a started
     * ride on an attached fragment. A duration of 0 is used when restoring after rotation. Each
     * card is set to GONE when its slide ends, and the bottom-sheet height is set to the header's
     * final height so the header can take the cards' place.
     */
    private void minimize(boolean animated) {
        screenDisposable.clear();
        mapDisposable.clear();
        if (rideController != null && rideController.isRideStarted() && this.isAdded()) {
            long duration = (animated ? 1000 : 0);
            int translateY = getOffscreenOffset();
            binding.infoCard.animate().translationY(translateY).setDuration(duration).setStartDelay(0).setInterpolator(new SmoothInterpolator()).withEndAction(this::hideInfoCard).start();
            binding.requestCard.animate().translationY(translateY).setDuration(duration).setStartDelay(0).setInterpolator(new SmoothInterpolator()).withEndAction(this::hideRequestCard).start();
            binding.bottomCard.animate().translationY(translateY).setDuration(duration).setStartDelay(0).setInterpolator(new SmoothInterpolator()).withEndAction(this::hideBottomCard).start();
            binding.recyclerView.animate().translationY(translateY).setDuration(duration).setStartDelay(0).setInterpolator(new SmoothInterpolator()).withEndAction(this::hideList).start();
            if (tripAdapter != null) {
                activityViewModel.getBottomSheetHeight().setHeight(binding.tripHeader.getFinalHeight());
                binding.tripHeader.show();
            }
            AnalyticUtility.logRideEvent(getContext(), R.string.stats_go_minimize, ridingViewModel.isHeadsetConnected(), rideController);
        }
    }

    private void hideInfoCard() {
        binding.infoCard.setVisibility(View.GONE);
    }

    private void hideRequestCard() {
        binding.requestCard.setVisibility(View.GONE);
    }

    private void hideBottomCard() {
        binding.bottomCard.setVisibility(View.GONE);
    }

    private void hideList() {
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * Removes a tile overlay when posted. Any exception from remove is ignored, and the reference
     * is cleared so a second run does nothing.
     */
    static class DisposeRunnable implements Runnable {
        private TileOverlay disposable;

        DisposeRunnable(TileOverlay disposable) {
            this.disposable = disposable;
        }

        @Override
        public void run() {
            if (disposable != null) {
                try {
                    disposable.remove();
                } catch (Exception e) {

                }
            }
            disposable = null;
        }
    }

    /**
     * Observer of the shared bottom-sheet height. For a started ride the list's top padding is
     * ticket height plus spacingM (for example 300 + 48 = 348); otherwise, except for rideshare
     * trips, it is the observed height.
     */
    private void onHeaderHeightChanged(final int spacingM, Integer value) {
        if (tripAdapter != null) {
            if (rideController != null && rideController.isRideStarted()) {
                tripAdapter.setTopPadding(activityViewModel.getBottomSheetHeight().getTicketHeight() + spacingM);
            } else if (rideController == null || !rideController.isRideshareTrip()) {
                tripAdapter.setTopPadding(value);
            }
        }

        TripHeader tripHeader = binding.tripHeader;
        if (tripHeader != null) {
            tripHeader.setTicketHeight(activityViewModel.getBottomSheetHeight().getTicketHeight());
            ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) binding.tripHeader.getLayoutParams();
            topParams.bottomMargin = activityViewModel.getBottomSheetHeight().getBottomMargin();
            binding.tripHeader.setLayoutParams(topParams);
            // Header height plus its bottom margin, for example 220 + 40 = 260.
            int topHeight = binding.tripHeader.getFinalHeight() + topParams.bottomMargin;

            boolean minimized = rideController != null && rideController.isRideStarted();
            // For a started ride, a smaller observed height is raised to topHeight. That change
            // calls this observer again with value equal to topHeight, which is not smaller, so
            // the loop stops there.
            if (value < topHeight && minimized) {
                activityViewModel.getBottomSheetHeight().setHeight(topHeight);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Waits for the first layout after the change; the listener removes itself, so it runs
        // only once per configuration change.
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                applyListDecoration(true);
                scheduleListLayout();
            }
        });
    }

    /**
     * VISIBLE restores the red cancel icon in 70 ms at scale 1. Any other mode shows the down
     * arrow in the primary color in 100 ms, with the other controls faded to 0 and the button
     * scaled to 1.3 and raised by the banner's height when a banner is shown.
     */
    private void animateActionButton(int mode) {
        float bannerAlpha = getBanner() != null ? getBanner().getAlpha() : 0f;
        float startYTranslation = binding.actionButton.getTranslationY();
        float endAlpha = 1f;
        long duration;
        float endYTranslation;
        float endScale;
        if (mode == View.VISIBLE) {
            binding.actionButton.setImageResource(R.drawable.riding_mode_cancel);
            FloatingActionButton actionButton = binding.actionButton;
            actionButton.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(actionButton.getContext(), R.color.negative)));
            duration = 70;
            endYTranslation = 0f;
            endScale = 1f;
        } else {
            binding.actionButton.setImageResource(R.drawable.down_arrow);
            FloatingActionButton actionButton = binding.actionButton;
            actionButton.setImageTintList(ColorStateList.valueOf(ThemeUtils.resolveColor(actionButton.getContext(), R.attr.colorPrimary)));
            duration = 100;
            if (getBanner() != null && hasBanner) {
                endYTranslation = -getBanner().getHeight();
            } else {
                endYTranslation = 0f;
            }
            endScale = 1.3f;
            endAlpha = 0f;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration);
        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(binding.locateButton, "alpha", binding.locateButton.getAlpha(), endAlpha));
        animators.add(ObjectAnimator.ofFloat(binding.speechButton, "alpha", binding.speechButton.getAlpha(), endAlpha));
        animators.add(ObjectAnimator.ofFloat(binding.crowdsourceIndicator, "alpha", binding.crowdsourceIndicator.getAlpha(), endAlpha));
        // Translation and banner fade run only when a banner is shown or the button is already
        // offset, so a restore can bring a raised button back down.
        if (hasBanner || startYTranslation != 0f) {
            animators.add(ObjectAnimator.ofFloat(getBanner(), "alpha", bannerAlpha, endAlpha));
            animators.add(ObjectAnimator.ofFloat(binding.actionButton, "translationY", startYTranslation, endYTranslation));
            animators.add(ObjectAnimator.ofFloat(binding.locateButton, "translationY", startYTranslation, endYTranslation));
            animators.add(ObjectAnimator.ofFloat(binding.crowdsourceIndicator, "translationY", startYTranslation, endYTranslation));
            animators.add(ObjectAnimator.ofFloat(binding.speechButton, "translationY", startYTranslation, endYTranslation));
        }
        animatorSet.playTogether(animators.toArray(new ObjectAnimator[animators.size()]));
        animatorSet.start();

        // The scale bounce lasts twice the fade, 140 ms or 200 ms.
        binding.actionButton.animate().scaleX(endScale).scaleY(endScale).setDuration(duration * 2).setInterpolator(new BounceInterpolator()).start();
    }

    /**
     * Replaces whatever decoration sits at index 0, so repeated calls keep one TripListDecoration
     * instead of stacking them.
     */
    private void addListDecoration(Activity activity) {
        if (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }
        binding.recyclerView.addItemDecoration(new TripListDecoration(activity));
    }

    private void scheduleListLayout() {
        // Posted so the padding is worked out after the current layout pass has finished.
        binding.recyclerView.post(this::updateListPadding);
    }

    /**
     * With no activity, a padded call tries once more after 200 ms. The retry passes false, so it
     * never schedules a further retry.
     */
    private void applyListDecoration(boolean padded) {
        Activity activity = getActivity();
        if (activity == null) {
            if (padded) {
                binding.recyclerView.postDelayed(this::refreshListDecoration, 200);
            }
            return;
        }

        binding.recyclerView.post(() -> addListDecoration(activity));
    }

    private void refreshListDecoration() {
        applyListDecoration(false);
    }

    /**
     * Updates padding only when the top inset changed, with the bottom margin as bottom padding.
     * It then places row 0 a fifth of the content height above the padded top, for example -400 px
     * for a 2000 px content area.
     */
    private void updateListPadding() {
        int listHeight = computeListTopInset();
        if (binding.recyclerView.getPaddingTop() != listHeight) {
            binding.recyclerView.setPadding(0, listHeight, 0, activityViewModel.getBottomSheetHeight().getBottomMargin());
            int scrollDistance = ((getContentHeight() * 20) / 100);
            linearLayoutManager.scrollToPositionWithOffset(0, -scrollDistance);
        }

        // Mode 2 is landscape: there the crowdsourcing indicator is highlighted. In portrait,
        // rideshare trips move the drag-to-dismiss title down by a dimension instead.
        if (getOrientationMode() == 2) {
            binding.crowdsourceIndicator.setHighlighted(true);
        } else if (rideController != null && rideController.ride != null && rideController.ride.getTripPlan() != null) {
            TripPlan tripPlan = rideController.ride.getTripPlan();

            if (tripPlan.isRideshare()) {
                int dragDismissTitleMargin = binding.dragToDismissLayout.getContext().getResources().getDimensionPixelSize(R.dimen
                        .ridingmode_rideshare_drag_dismiss_title_margin);
                binding.dragToDismissLayout.setTitleTranslationY(dragDismissTitleMargin);
            }
        }
    }

    /**
     * Runs after the adapter's new rows are laid out: it measures them, posts the padding update,
     * applies any pending scroll, and for a started ride sets the drag title to "minimize".
     */
    private void onListLaidOut() {
        pendingListLayoutHeight = computeListHeight();
        scheduleListLayout();
        scrollToPendingAction();
        binding.dragToDismissLayout.setCustomOverlayTitleId(R.id.customOverlayTitle);
        if (rideController != null && rideController.isRideStarted()) {
            binding.dragToDismissLayout.setTitle(R.string.minimize);
        }
    }

    /**
     * The default inset is 65% of content height, for example 1300 of 2000. When every row is laid
     * out and their sum, say 600, is below that, the inset instead puts the list's bottom above
     * the margin: 2000 - 600 - (100 + 64) = 1236.
     */
    private int computeListTopInset() {
        int defaultMargin = getContentHeight();
        int maxListHeight = defaultMargin * 65 / 100;
        if (pendingListLayoutHeight != -1 && pendingListLayoutHeight < maxListHeight && tripAdapter.getItemCount() <= binding.recyclerView
                .getChildCount()) {
            int bottomMargin = activityViewModel.getBottomSheetHeight().getBottomMargin() + getResources().getDimensionPixelSize(R.dimen.spacing_4x);
            return defaultMargin - pendingListLayoutHeight - bottomMargin;
        }
        return maxListHeight;
    }

    /**
     * The location button stays hidden from the tap that sets pendingStopRide until onMapSuspended
     * clears it.
     */
    private void updateTopContentVisibility() {
        View view = this.locationButton;
        if (view == null) {
            return;
        }

        if (pendingStopRide) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds up only the children currently attached; item decorations and margins are not counted.
     */
    private int computeListHeight() {
        int listHeight = 0;
        for (int i = 0; i < binding.recyclerView.getChildCount(); i++) {
            listHeight += binding.recyclerView.getChildAt(i).getHeight();
        }
        return listHeight;
    }

    /**
     * Hides the view once the list top is at or above the view's bottom in the list's frame: view
     * Y 400, top content Y 50 and height 120 give 570, so a scroll of 560 hides it and 600 shows
     * it.
     */
    private void updateVisibilityForScroll(View view, float scroll) {
        if (scroll <= view.getY() + topContent.getY() + view.getHeight()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A screen with no arguments, so initRideService binds to the running service instead of
     * building a controller.
     */
    public static RidingModeScreen create() {
        return new RidingModeScreen();
    }

    /**
     * "trip" holds the plan and "start_go" the auto-start flag, which onMinibarUpdated and
     * onResume read; the primary color is stored under "context".
     */
    public static RidingModeScreen newInstance(TripPlan tripPlan, int primaryColor, boolean autoStartTrip) {
        Bundle args = new Bundle();
        args.putSerializable("trip", tripPlan);
        args.putSerializable("context", primaryColor);
        args.putSerializable("start_go", autoStartTrip);

        RidingModeScreen screen = new RidingModeScreen();
        screen.setArguments(args);

        return screen;
    }

    /**
     * Measures the entrance-leg layout at the full display size and returns the surtitle's
     * measured width integer-divided by 16, for example 1080 / 16 = 67. initRideService passes the
     * result as maxLetters.
     */
    private int measureTitleWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int pixelWidth = displayMetrics.widthPixels;
        int pixelHeight = displayMetrics.heightPixels;

        int widthSpec = View.MeasureSpec.makeMeasureSpec(pixelWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(pixelHeight, View.MeasureSpec.EXACTLY);

        View content = LayoutInflater.from(getContext()).inflate(R.layout.entrance_leg, null);
        View surTitle = content.findViewById(R.id.surtitle);
        content.measure(widthSpec, heightSpec);

        return surTitle.getMeasuredWidth() / 16;
    }

    /**
     * Runs only while there is no controller. A "trip" argument builds one (init, prepare,
     * refresh); otherwise the screen binds to RidingModeService and adopts the service's
     * controller in onRideServiceConnected.
     */
    private void initRideService() {
        int maxLetters = measureTitleWidth();

        if (rideController == null) {
            if (getArguments() != null && getArguments().containsKey("trip")) {
                rideController = new RidingModeViewModel(getActivity().getApplication());
                rideController.init(getArguments(), maxLetters);
                rideController.prepare();

                rideController.refresh();
            } else {
                Context context = getContext();
                ServiceUtility.bindService(context, new Intent(context, RidingModeService.class), this::onRideServiceConnected);
            }
        }
    }

    /**
     * Adopts the service's static controller. subscribeToRide does nothing when that is null, and
     * the screen then closes. A cancel that was asked for earlier runs now; otherwise the controls
     * show on the next frame and the view is raised.
     */
    private void onRideServiceConnected(RidingModeBinder service) {
        rideController = RidingModeService.goViewModel;
        subscribeToRide();

        if (rideController == null) {
            navigator.close();
            return;
        }

        if (pendingCancel) {
            requestCancelRide();
        } else {
            View view = getView();
            binding.actionButton.post(this::showControls);
            if (view != null) {
                view.setElevation(getResources().getDimension(R.dimen.elevation_view_animation));
            }
        }
    }

    /**
     * Each group is filled only when it is empty, so repeated calls from resume, maximize or
     * reload never add duplicate observers. Every stream is delivered on the main thread, and the
     * headset stream is also subscribed on the io scheduler.
     */
    private void subscribeToRide() {
        if (rideController != null) {
            if (disposable.size() == 0) {
                disposable.add(ridingViewModel.getHeadsetConnection()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onHeadsetChanged, new ErrorHandler())
                );
                disposable.add(rideController.minibarSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ValueObserver<MinibarViewModel>() {
                            @Override
                            public void onNext(MinibarViewModel minibarViewModel) {
                                onMinibarUpdated(minibarViewModel);
                            }
                        })
                );
                disposable.add(rideController.rideStateSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ValueObserver<RideState>() {
                            @Override
                            public void onNext(RideState rideState) {
                                CrowdsourceLiveStats crowdsourceLiveStats = rideState.liveStats;
                                // Live stats are kept only when the state carries them, so earlier
                                // stats survive states that have none.
                                if (crowdsourceLiveStats != null) {
                                    RidingModeScreen.this.crowdsourceLiveStats = crowdsourceLiveStats;
                                }

                                // State 0 ends with the crowdsourcing dialog, state 1 shows the
                                // ride dialog whose dismissal ends the screen, and state 2 ends
                                // the screen directly; other values are ignored.
                                switch (rideState.state) {
                                    case 0:
                                        onRideEnded();
                                        break;

                                    case 1:
                                        showRideStartedDialog();
                                        break;

                                    case 2:
                                        endRideScreen();
                                        break;
                                }
                            }
                        })
                );
                disposable.add(rideController.boundsSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ValueObserver<LatLngBounds>() {
                            @Override
                            public void onNext(LatLngBounds bounds) {
                                onBoundsChanged(bounds);
                            }
                        })
                );
            }

            if (screenDisposable.size() == 0) {
                screenDisposable.add(rideController.listSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ValueObserver<ListViewModel>() {
                            @Override
                            public void onNext(ListViewModel listViewModel) {
                                RidingModeScreen.this.onListUpdated(listViewModel);
                            }
                        })
                );
                screenDisposable.add(rideController.crowdsourceStatsSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ValueObserver<Pair<CrowdsourceLiveStats, Avatar>>() {
                            @Override
                            public void onNext(Pair<CrowdsourceLiveStats, Avatar> pair) {
                                onCrowdsourceStatsUpdated(pair.first, pair.second);
                            }
                        })
                );
                screenDisposable.add(rideController.rupeeBadgeSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ValueObserver<RupeeBadge>() {
                            @Override
                            public void onNext(RupeeBadge rupeeBadge) {
                                onRupeeBadgeUpdated(rupeeBadge);
                            }
                        })
                );
                screenDisposable.add(rideController.mapSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ValueObserver<MapViewModel>() {
                            @Override
                            public void onNext(MapViewModel mapViewModel) {
                                subscribeTileOverlay(mapViewModel);
                            }
                        })
                );
                screenDisposable.add(rideController.placemarksSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ValueObserver<Map<PlacemarkViewModel.PlacemarkViewModelType, PlacemarkViewModel[]>>() {
                            @Override
                            public void onNext(Map<PlacemarkViewModel.PlacemarkViewModelType, PlacemarkViewModel[]> placemarkViewModels) {
                                // In this debug launch mode placemarks reach neither the map nor
                                // the list.
                                if ("com.calvalio.droid.debug.MAP_ONLY".equals(TransitActivity.launchAction)) {
                                    return;
                                }
                                placemarkController.updatePlacemarks(getContext(), getMap(), placemarkViewModels);
                                tripAdapter.setPlacemarks(placemarkViewModels);
                                animatedMapView.showPlacemarks(placemarkViewModels);
                            }
                        })
                );
                screenDisposable.add(rideController.bannerSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ValueObserver<Banner>() {
                            @Override
                            public void onNext(Banner banner) {
                                onBannerUpdated(banner);
                            }
                        })
                );
                screenDisposable.add(rideController.connectivity
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ValueObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean connected) {
                                if (binding.crowdsourceIndicator != null) {
                                    binding.crowdsourceIndicator.setConnected(connected);
                                }
                            }
                        })
                );
                screenDisposable.add(rideController.alternativeTripPlanSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ValueObserver<TripPlan>() {
                            @Override
                            public void onNext(TripPlan tripPlan) {
                                // Acts only when the emitted plan is a different native object
                                // than the current one. Clearing the groups disposes this observer
                                // too. The master alternative is read before dispose, the
                                // controller reloads with both plans, and then subscribeToRide
                                // refills the empty groups.
                                TripPlan currentTripPlan = rideController.currentTripPlan();
                                if (rideController.ride != null && currentTripPlan._ref != tripPlan._ref) {
                                    disposable.clear();
                                    screenDisposable.clear();
                                    mapDisposable.clear();
                                    TripPlan masterTripPlan = rideController.ride.getMasterAlternative();
                                    rideController.dispose();
                                    rideController.reload(getArguments(), tripPlan, masterTripPlan);
                                    subscribeToRide();
                                    rideController.refresh();
                                }
                            }
                        })
                );
                screenDisposable.add(rideController.navigationEvents
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleNavigationEvent)
                );
                screenDisposable.add(rideController.tripPlanSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onTripPlanUpdated)
                );
            }
        }
    }

    /**
     * The emitted value is not used; updateSpeechIcon reads the headset state again itself.
     */
    private void onHeadsetChanged(Boolean connected) {
        updateSpeechIcon();
    }

    /**
     * Stores the reminder type and updates header and adapter when a plan exists. Onboarding is
     * posted at most once per fragment instance, for non-rideshare trips whose launch context is
     * not 2 or whose "start_go" flag is set.
     */
    private void onMinibarUpdated(MinibarViewModel minibarViewModel) {
        reminderType = minibarViewModel.getReminderType();
        if (rideController != null) {
            if (rideController.currentTripPlan() != null) {
                binding.tripHeader.update(minibarViewModel, shownListener, answerListener, closeListener);
                tripAdapter.setMinibar(minibarViewModel);
            }

            if (rideController.ride != null && !onboardingShown && binding != null && getArguments() != null && (rideController
                    .getLaunchContext() != 2 || getArguments().getBoolean("start_go", false)) && !rideController.ride.getTripPlan().isRideshare()) {
                onboardingShown = true;
                binding.recyclerView.post(this::showOnboardingIfNeeded);
            }
            scheduleListLayout();
        }
    }

    private void showOnboardingIfNeeded() {
        if (obdDialog == null) {
            showOnboarding();
        }
    }

    /**
     * Rows are replaced first and then measured after layout. In portrait with the list visible,
     * the speech button follows the model's speech-settings flag.
     */
    private void onListUpdated(ListViewModel listViewModel) {
        if (rideController != null) {
            tripAdapter.setLegs(listViewModel.getLegs());

            binding.recyclerView.post(this::onListLaidOut);
        }

        if (getContext() != null) {
            int orinetation = getResources().getConfiguration().orientation;
            if (orinetation == Configuration.ORIENTATION_PORTRAIT && isListVisible()) {
                if (listViewModel.getShouldShowSpeechSettings()) {
                    binding.speechButton.show();
                    binding.actionButton.setVisibility(View.VISIBLE);
                } else {
                    binding.speechButton.hide();
                }
            }
        }
    }

    private void showRideStartedDialog() {
        Context context = getContext();
        if (context != null) {
            placemarkController.showRideDialog(context, this::onRideStartDismissed);
        }
    }

    /**
     * Clearing the reference lets the next picker event open a new dialog.
     */
    private void onOverlappingLinesDismissed(DialogInterface d) {
        alternateRoutesDialog = null;
        binding.crowdsourceIndicator.hideIndicator(true);
        binding.crowdsourceIndicator.reset();
    }

    /**
     * Shows the first route's stats after the dialog closes, only when stats exist and
     * ReviewDialog allows its prompt.
     */
    private void onCrowdsourcingDismissed(DialogInterface d) {
        // Reads the first route's stats with valueAt(0).
        if (transitActivity != null && crowdsourceLiveStats != null && ReviewDialog.canShowPrompt(transitActivity)) {
            ReviewDialog.showDialog(transitActivity.getSupportFragmentManager(), crowdsourceLiveStats.routeStats.valueAt(0), crowdsourceLiveStats.usersHelpedTotal, TransitLib.getNumberOfGoTripInLastThirtyDays());
        }
    }

    private void onRideStartDismissed(DialogInterface dialogInterface) {
        endRideScreen();
    }

    /**
     * Zeroes the bottom-sheet height and stops any speech. A maximized screen closes; a minimized
     * one goes through onBackPressed. Either way the activity is then marked as not minimized.
     */
    public void endRideScreen() {
        activityViewModel.getBottomSheetHeight().setHeight(0);
        if (getContext() != null) {
            TextToSpeechHelper.getInstance(getContext()).stopSpeaking();
        }

        if (this.isListVisible()) {
            navigator.close();
        } else {
            this.onBackPressed();
        }

        TransitActivity activity = (TransitActivity) getActivity();
        if (activity != null) {
            activity.setRideMinimized(false);
        }
    }

    /**
     * A banner is shown only when it has a title and a ref other than -1. Its colors are always
     * replaced with the warning colors, and hasBanner follows whether it actually became visible.
     */
    private void onBannerUpdated(Banner bannerViewModel) {
        Context context = getContext();
        TransitBanner transitBanner = getBanner();
        if (context == null || transitBanner == null) {
            return;
        }

        if (bannerViewModel.title != null && bannerViewModel.bannerRef != -1) {
            bannerViewModel.backgroundColor = new Colors(ContextCompat.getColor(context, R.color.warning_banner));
            bannerViewModel.textColor = new Colors(ContextCompat.getColor(context, R.color.warning_banner_text));

            BannerEvent evt = BannerEvent.add(bannerViewModel);
            transitBanner.onBannerEvent(evt);
            hasBanner = getBanner().isVisibleBanner();
        } else {
            BannerEvent evt = BannerEvent.remove(Banner.Filter.RIDING_MODE);
            transitBanner.onBannerEvent(evt);
            hasBanner = false;
        }
    }

    /**
     * Needs a controller and an attached fragment; onDismissListener may be null when nothing
     * should follow.
     */
    private void showCrowdsourcingDialog(DialogInterface.OnDismissListener onDismissListener) {
        if (rideController == null || !isAdded()) {
            return;
        }

        CrowdsourcingDialog dialog = CrowdsourcingDialog.newInstance(rideController.ride.getCrowdingDialogContext());
        dialog.setDismissListener(onDismissListener);
        dialog.show(getParentFragmentManager(), "crowdsourcingDialog");
        AnalyticUtility.getInstance(getContext()).logEvent(R.string.stats_riding_mode, R.string.stats_go_tap_crowdsourcing_hud);
    }

    private void showRupees(int rupees) {
        binding.rupeeView.show(rupees);
    }

    /**
     * Stats are kept only for TRANSIT itineraries. The indicator shows only when at least one
     * route stat exists and is otherwise hidden, while the avatar is always stored.
     */
    private void onCrowdsourceStatsUpdated(CrowdsourceLiveStats stats, Avatar avatar) {
        driverAvatar = avatar;
        if (rideController != null && rideController.getItineraryType() == TripPlan.ItineraryType.TRANSIT) {
            crowdsourceLiveStats = stats;
        } else {
            crowdsourceLiveStats = null;
        }

        if (crowdsourceLiveStats != null && crowdsourceLiveStats.routeStats.size() > 0) {
            binding.crowdsourceIndicator.setStats(stats);
            binding.crowdsourceIndicator.showIndicator();
        } else {
            binding.crowdsourceIndicator.hideIndicator(true);
        }
    }

    /**
     * The controller decides location tracking and whether a destination layer is used.
     */
    private void updateDestinationMarker(MapViewModel model) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        updateLocationTracking(placemarkController.shouldTrackLocation(model));
        Placemark placemark = sharedMapViewModel.getDestination().getValue();
        if (placemark != null && placemarkController.showsLayer(model)) {
            // A new layer key replaces the dot marker with the animated destination layer. The
            // same key falls through, and the check below then returns without touching the
            // marker.
            if (lastLayerKey == null || !lastLayerKey.equals(model.layerKey)) {
                lastLayerKey = model.layerKey;
                if (destinationMarker != null) {
                    destinationMarker.remove();
                    destinationMarker = null;
                }
                animatedMapView.showDestinationLayer(placemark.getLatitude(), placemark.getLongitude(), model.layerKey, model.layerData);

                return;
            }
        }

        if (placemarkController.showsLayer(model)) {
            return;
        }

        Bitmap icon = null;
        if (model.showDestination) {
            icon = BitmapUtils.createDot(ContextCompat.getColor(context, R.color.faded_text), context);
            // Resetting the key makes the layer draw again the next time a layer model arrives.
            lastLayerKey = null;
        }

        // Moves or creates a centered dot marker at z-index 10000 so it draws above other markers.
        // With no dot or no destination, any existing marker is removed.
        if (icon != null && placemark != null) {
            if (destinationMarker != null) {
                destinationMarker.setPosition(placemark.getLatLng());
                destinationMarker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
            } else {
                MarkerOptions options = new MarkerOptions()
                        .position(placemark.getLatLng())
                        .anchor(0.5f, 0.5f)
                        .zIndex(10000)
                        .icon(BitmapDescriptorFactory.fromBitmap(icon));
                destinationMarker = getMap().addMarker(options);
            }
        } else {
            if (destinationMarker != null) {
                destinationMarker.remove();
                destinationMarker = null;

                animatedMapView.refresh();
            }
        }
        animatedMapView.refresh();
    }

    /**
     * Returning true consumes the click so the map skips its default marker handling. Layer
     * placemarks are always selected. Entrance placemarks are selected only when actionable at the
     * current zoom, and entrances already selected are left to the map.
     */
    private boolean onMapPlacemarkClicked(Marker marker) {
        if (marker.getTag() instanceof MapLayerPlacemark && rideController != null) {
            AnalyticUtility.getInstance(getContext()).logRawEvent("switch_bikes_share_trip");
            rideController.ride.selectMaplayerPlacemark(placemarkController.getPlacemarkViewModel(marker), null);
            return true;
        } else if (marker.getTag() instanceof PlacemarkViewModel) {
            PlacemarkViewModel placemark = (PlacemarkViewModel) marker.getTag();
            if (isEntranceSelected(placemark)) {
                return false;
            }

            if (placemark.getType() == PlacemarkViewModel.PlacemarkViewModelType.Entrance && placemark.isActionable(getMap().getCameraPosition().zoom)) {
                rideController.ride.selectMaplayerPlacemark(placemark, null);
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces any earlier overlay stream. distinctUntilChanged skips equal options. Each new
     * overlay is added before the old one is removed 500 ms later, so the old tiles stay on screen
     * while the new ones load. Errors and completion are ignored.
     */
    private void subscribeTileOverlay(MapViewModel mapViewModel) {
        if (tileOverlaySubscription != null) {
            mapDisposable.remove(tileOverlaySubscription);
        }

        io.reactivex.observers.DisposableObserver<TileOverlayOptions> observer = new io.reactivex.observers.DisposableObserver<TileOverlayOptions>() {
            @Override
            public void onNext(TileOverlayOptions o) {
                if (getMap() != null) {
                    if (tileOverlay != null) {
                        previousTileOverlay = tileOverlay;
                        tileOverlay = getMap().addTileOverlay(o.fadeIn(false));
                        getMapView().postDelayed(new DisposeRunnable(previousTileOverlay), 500);
                    } else {
                        tileOverlay = getMap().addTileOverlay(o.fadeIn(false));
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        };
        tileOverlaySubscription = mapController.createTileOverlay(getContext(), mapViewModel).distinctUntilChanged().subscribeWith(observer);

        mapDisposable.add(tileOverlaySubscription);

        // Without a map, neither the destination marker nor the layer model is updated for this
        // emission.
        if (getMap() != null) {
            updateDestinationMarker(mapViewModel);

            if (mapLayerModel == null) {
                mapLayerModel = initMapLayers(getMap(), mapViewModel.layerType, false);
            } else {
                getLifecycle().addObserver(mapLayerModel);
            }
        }
    }

    private void showCustomWalkDialog() {
        String title = rideController.getTitle();
        // Seconds are rounded to whole minutes: 150 s gives 2.5, which rounds to 3, and 89 s gives
        // 1.
        ScheduleSettings.walkingMinutes = Math.round(rideController.getSecondsToDeparture() / 60f);
        int time = rideController.getCustomWalkDuration();
        NearbyRoute nextSubwayLine = null;
        if (nearbyViewModel.getService() instanceof NearbyRoute) {
            nextSubwayLine = (NearbyRoute) nearbyViewModel.getService();
        }
        AlarmDeltaDialog.show((TransitActivity) getActivity(), AlarmDeltaDialog.AlarmDeltaDialogType.CustomWalk, nextSubwayLine, title, time, new DeltaSelectionHelper(this::onCustomWalkDeltaSelected));
    }

    /**
     * Only button 1 with a controller applies the choice, stored in seconds: 5 minutes becomes
     * 300.
     */
    private void onCustomWalkDeltaSelected(DialogInterface dialog, int btn, int minTime) {
        if (btn == 1 && rideController != null) {
            AnalyticUtility.logRideEvent(getContext(), R.string.stats_go_set_custom_walk_duration, ridingViewModel.isHeadsetConnected(), rideController);
            rideController.setCustomWalkDuration(minTime * 60);
        }
    }

    /**
     * Records both the onboarding flag and the activity-recognition flag before starting the ride
     * service.
     */
    private void onOnboardingConfirmed(SharedPreferences preferences, SharedPreferences inMemoryPreferences, DialogInterface dialogInterface) {
        preferences.edit().putBoolean("go_mode_onboarding_shown", true).apply();
        inMemoryPreferences.edit().putBoolean("asked_activity_recognition_permission", true).apply();
        startRideService();
    }

    /**
     * If the onboarding dialog is left while no ride is running, the screen closes.
     */
    private void finishIfNotRiding() {
        if (!rideController.isRideStarted()) {
            navigator.close();
        }
    }

    public void showOnboarding() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Rideshare trips skip onboarding and permission prompts entirely.
        if (rideController != null && rideController.ride.getTripPlan().isRideshare()) {
            startRideService();
            return;
        }

        final SharedPreferences preferences = AppPreferences.get(activity);
        final SharedPreferences inMemoryPreferences = activity.getSharedPreferences("transit_no_backup", Context.MODE_PRIVATE);

        boolean onboardingSeen = preferences.getBoolean("go_mode_onboarding_shown", false);
        boolean seenActivityRecognition = inMemoryPreferences.getBoolean("asked_activity_recognition_permission", false);

        PermissionUtility permissionUtility = new PermissionUtility(activity);
        boolean locationPermissionsGranted = permissionUtility.isGranted(PermissionUtility.PermissionType.LOCATION);
        boolean activityRecognitionGranted = permissionUtility.isGranted(PermissionUtility.PermissionType.MOTION);

        // Onboarding seen and location granted, but activity recognition never asked for and not
        // granted: on Android Q and later it is requested once with code 82, which
        // onRequestPermissionsResult matches. Older versions start at once.
        if (locationPermissionsGranted && onboardingSeen && !seenActivityRecognition && !activityRecognitionGranted) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                String permission = Manifest.permission.ACTIVITY_RECOGNITION;
                ActivityCompat.requestPermissions(activity, new String[]{permission}, 82);
                inMemoryPreferences.edit().putBoolean("asked_activity_recognition_permission", true).apply();
            } else {
                startRideService();
            }
            return;
        }

        // Everything already settled means no dialog is needed.
        if ((locationPermissionsGranted && (seenActivityRecognition || activityRecognitionGranted)) && onboardingSeen) {
            startRideService();
            return;
        }

        // The dialog's confirm records the flags and starts the service, and its other callback
        // closes the screen if no ride runs. A null return means no dialog was shown, so the
        // service starts directly.
        obdDialog = GoModeOBDDialog.showIfNeeded(
                activity,
                getFragmentManager(),
                nearbyViewModel.getService(),
                d -> onOnboardingConfirmed(preferences, inMemoryPreferences, d),
                this::finishIfNotRiding);

        if (obdDialog == null) {
            startRideService();
        }

        AnalyticUtility.logRideEvent(activity, R.string.stats_go_prompt_permissions, ridingViewModel.isHeadsetConnected(), rideController);
    }

    private void onVehicleClicked(VehicleLocation vehicleLocation) {
        showVehicleDetails(vehicleLocation);
    }

    /**
     * Only a NearbyRoute service has vehicle details. The crowding level goes into the analytics
     * properties only when occupancy is known; a JSONException from put is ignored.
     */
    private void showVehicleDetails(VehicleLocation vehicleLocation) {
        NearbyRoute route = null;
        if (nearbyViewModel.getService() instanceof NearbyRoute) {
            route = (NearbyRoute) nearbyViewModel.getService();
        } else {
            return;
        }

        JSONObject stats = new JSONObject();
        try {
            Context context = getContext();
            if (context != null && vehicleLocation.getOccupancy() != null) {
                String statsLevel = context.getString(vehicleLocation.getOccupancy().getStatRes());
                stats.put(getString(R.string.stats_property_crowding_level), statsLevel);
            }
        } catch (JSONException e) {
        }

        VehicleBottomSheet
                .newInstance(vehicleLocation, route)
                .show(getActivity().getSupportFragmentManager(), "vehicleBottomSheet");
        AnalyticUtility.getInstance(getActivity()).logEventWithProperties(getStatsScreen(), R.string.stats_route_map_tap_vehicle_annotation, stats);
    }

    /**
     * 0 clears the reminder; only a non-zero reminder is logged.
     */
    private void setRideReminder(int minTimeToLeaveSeconds) {
        if (rideController != null && rideController.ride != null) {
            rideController.setReminder(minTimeToLeaveSeconds);
            if (minTimeToLeaveSeconds != 0) {
                AnalyticUtility.logRideEvent(getContext(), R.string.stats_go_set_reminder, ridingViewModel.isHeadsetConnected(), rideController);
            }
        }
    }

    /**
     * Works as a toggle: an existing reminder is cleared, otherwise the dialog opens with the
     * default offset. The dialog type follows the last minibar reminder type.
     */
    private void showAlarmDialog() {
        String title = rideController.getTitle();
        ScheduleSettings.walkingMinutes = Math.round(rideController.getSecondsToDeparture() / 60f);

        if (rideController.getReminder() != 0) {
            setRideReminder(0);
        } else {
            int alarmOffset = TransitLib.getInstance(getContext()).getRidingModeAlarmOffset();
            AlarmDeltaDialog.AlarmDeltaDialogType alertType = (reminderType == MinibarViewModel.ReminderType.BeforeLeaving) ?
                    AlarmDeltaDialog.AlarmDeltaDialogType.BeforeLeaving :
                    AlarmDeltaDialog.AlarmDeltaDialogType.BeforeDeparture;
            NearbyRoute nextSubwayLine = null;
            if (nearbyViewModel.getService() instanceof NearbyRoute) {
                nextSubwayLine = (NearbyRoute) nearbyViewModel.getService();
            }
            AlarmDeltaDialog.show((TransitActivity) getActivity(), alertType, nextSubwayLine, title, alarmOffset, new DeltaSelectionHelper(this::onAlarmDeltaSelected));
        }
    }

    private void onAlarmDeltaSelected(DialogInterface dialog, int btn, int minTime) {
        if (btn == 1) {
            // Minutes become seconds before the reminder is set: 10 gives 600.
            setRideReminder(minTime * 60);
            AnalyticUtility.logRideEvent(getContext(), R.string.stats_go_prompt_to_exit, ridingViewModel.isHeadsetConnected(), rideController);
        }
    }

    /**
     * The mute setting is kept per headset state, and muting also cuts off speech already playing.
     */
    private void toggleSpeech() {
        TransitLib.toggleRidingModeSpeechSetting(ridingViewModel.isHeadsetConnected());
        if (TransitLib.isSpeechMuted(ridingViewModel.isHeadsetConnected())) {
            TextToSpeechHelper.getInstance(getContext()).stopSpeaking();
        }
        updateSpeechIcon();
    }

    /**
     * Picks one of four icons from headset and mute state, and sets the matching content
     * description.
     */
    private void updateSpeechIcon() {
        boolean isMuted = TransitLib.isSpeechMuted(ridingViewModel.isHeadsetConnected());
        int imageId;

        if (ridingViewModel.isHeadsetConnected()) {
            imageId = isMuted ? R.drawable.riding_mode_headset_muted : R.drawable.riding_mode_headset_unmuted;
        } else {
            imageId = isMuted ? R.drawable.riding_mode_muted : R.drawable.speaker;
        }
        VectorDrawableCompat speakerIcon = VectorDrawableCompat.create(getResources(), imageId, null);
        binding.speechButton.setImageDrawable(speakerIcon);

        int stringId = isMuted ? R.string.muted : R.string.unmuted;
        binding.speechButton.setContentDescription(getContext().getString(stringId));
    }

    private void onCrowdsourceInfoClicked() {
        if (rideController != null) {
            rideController.openCrowdsourceInfo();
        }
    }

    private void onSpeechButtonClicked(View view) {
        toggleSpeech();
    }

    private void onActionButtonClicked(View view) {
        requestCancelRide();
    }

    private void onTopContentClicked(View view) {
        maximizeAndRefresh();
    }

    private void showControls() {
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.speechButton.setVisibility(View.VISIBLE);
    }

    private void openLink(String link) {
        LinkOpener.open(getContext(), link);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // placemarkController is built after injection, from sharedMapViewModel.
        TransitApp.getAppComponent().inject(this);
        placemarkController = new PlacemarkController(sharedMapViewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        initMap();
        if (!TransitApp.isTesting()) {
            // Outside tests, onScreenShown runs half a second after start.
            getView().postDelayed(this::onScreenShown, 500);
        }
    }

    private void disableEnterAnimation() {
        enterAnimationPending = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills the groups that onPause cleared.
        subscribeToRide();

        boolean recordingServiceRunning = RidingModeService.isRideStarted();
        // A replay plan with no recording running starts the service. Otherwise, with no arguments
        // or with "start_go", only rideshare trips with a current plan start here; transit trips
        // go through onboarding from onMinibarUpdated.
        if (TransitLib.getInstance(getActivity()).getReplayTripPlan() != null && !recordingServiceRunning) {
            startRideService();
        } else if (getArguments() == null || getArguments().getBoolean("start_go", false)) {
            if (rideController != null && rideController.currentTripPlan() != null && rideController.isRideshareTrip()) {
                startRideService();
            }
        }
    }

    /**
     * Does nothing while already riding or before a controller exists. Activity recognition is turned
     * off when motion permission is missing. The controller is handed to the service once it
     * connects.
     */
    private void startRideService() {
        if (rideController == null || rideController.isRideStarted()) {
            return;
        }

        // Turns automatic map-region updates back on and recenters before the service takes over.
        onMapShown();

        Context context = getContext();
        View view = getView();

        if (context != null) {
            if (!new PermissionUtility(context).isGranted(PermissionUtility.PermissionType.MOTION)) {
                rideController.disableActivityRecognition();
            }

            if (view != null) {
                view.setElevation(10);
            }

            navigator.startRidingMode(this);
            // The controller passes to the service in onRideServiceForStart once the bind
            // succeeds.
            ServiceUtility.bindService(context, new Intent(context, RidingModeService.class), this::onRideServiceForStart);
        }
    }

    /**
     * The service takes over this screen's controller, and rides it in the foreground with its notification.
     */
    private void onRideServiceForStart(RidingModeBinder service) {
        RidingModeService.goViewModel = rideController;
        Context context = getContext();
        if (context != null) {
            context.startService(new Intent(context, RidingModeService.class).setAction("start-go"));
        }

        binding.actionButton.setVisibility(View.VISIBLE);
        binding.speechButton.setVisibility(View.VISIBLE);

        if (tripAdapter != null) {
            // Same top padding as for a started ride in onHeaderHeightChanged: ticket height plus
            // 16 dp.
            tripAdapter.setTopPadding(activityViewModel.getBottomSheetHeight().getTicketHeight() + DimensionUtils.dpToPx(16, getContext()));
        }
    }

    @Override
    public void onPause() {
        // All three groups are cleared so no controller stream reaches a paused screen; onResume
        // refills them.
        super.onPause();
        disposable.clear();
        screenDisposable.clear();
        mapDisposable.clear();

        if (mapLayerModel != null) {
            mapLayerModel.disposeSubscriptions();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            new PermissionUtility(activity).onRequestPermissionsResult(requestCode, getStatsScreen(), grantResults);
        }
        // Code 82 starts the ride only when no onboarding dialog is present.
        if (obdDialog == null) {
            switch (requestCode) {
                case 82:
                    startRideService();
                    break;
            }
        }
    }

    /**
     * Returns true only when the back press was consumed. It clears the ride's selection first,
     * and an open placemark action sheet is closed before anything else.
     */
    @Override
    public boolean onBackPressed() {
        FragmentActivity activity = getActivity();
        if (!isAdded() || activity == null) {
            return false;
        }
        if (rideController != null) {
            rideController.setSelection(null, false);
        }
        if (placemarkActionSheetViewModel.dismiss(activity)) {
            return true;
        }
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (rideController != null && rideController.isRideStarted()) {
                if (isListVisible()) {
                    minimizeRide();
                    // The first back press while maximized pops these named entries inclusive;
                    // later presses pop "test2", the entry maximizeAndRefresh pushes when it
                    // removes the fragment in R.id.screen.
                    if (firstBackPress) {
                        // RequestRideScreen's back stack name (its class's simple name); that screen waits on a rideshare trip plan request the engine lacks.
                        fragmentManager.popBackStack("RequestRideScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack(SearchScreen.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack("test", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        firstBackPress = false;
                    } else {
                        fragmentManager.popBackStack("test2", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    return true;
                }
            } else {
                // A ride that has not started slides out, disposes its controller and removes this
                // fragment, and the press is still reported as not consumed.
                dismissAnimated = true;
                if (rideController != null) {
                    rideController.dispose();
                }
                fragmentManager
                        .beginTransaction()
                        .remove(this)
                        .commit();
            }
            // Runs the queued transactions now. An IllegalStateException, which the fragment
            // manager throws once state has been saved, makes the press count as not consumed.
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException e) {
            return false;
        }
        return false;
    }

    @Override
    protected void onOrientationChanged(Boolean value) {
        super.onOrientationChanged(value);
        // An onboarding dialog that is showing is reopened for the new orientation.
        if (obdDialog != null && obdDialog.isAdded()) {
            obdDialog.dismiss();
            showOnboarding();
        }
        placemarkActionSheetViewModel.refresh();
        // Records whether the screen was minimized, for onViewCreated to restore.
        pendingMinimized = !isListVisible();
    }

    public void showDismissIfRiding() {
        if (rideController.isRideStarted()) {
            showOnboarding();
        }
    }

    /**
     * Arriving rides end without confirmation, behind a crowdsourcing dialog. Rideshare goes to
     * requestCancelRide. That shows the rideshare dialog and does not come back here. Other rides
     * confirm through RidingModeExitDialog, which shows 0 helped users when no stats are known.
     */
    private void onExitRequested() {
        // With no controller at all, this fragment removes itself directly.
        if (rideController == null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .remove(this)
                    .commit();
        } else if (!rideController.isRideStarted()) {
            navigator.close();
        } else {
            if (rideController.isArriving()) {
                rideController.ride.prepareToDismissArrivingOrArrivedAtFinalStop();
                showCrowdsourcingDialog(null);
                stopRide();
                endRideScreen();
            } else {
                DialogInterface.OnClickListener listener = this::stopRideConfirmed;
                if (rideController.isRideshareTrip()) {
                    requestCancelRide();
                } else {
                    int usersHelpedTotal = crowdsourceLiveStats != null ? crowdsourceLiveStats.usersHelpedTotal : 0;
                    RidingModeExitDialog.show(getActivity().getSupportFragmentManager(), usersHelpedTotal, listener);
                }
                AnalyticUtility.logRideEvent(getContext(), R.string.stats_go_prompt_to_exit, ridingViewModel.isHeadsetConnected(), rideController);
            }
        }
    }

    private void stopRideConfirmed(DialogInterface dialogInterface, int i) {
        stopRide();
        endRideScreen();
    }

    /**
     * A started ride is stopped by sending "stop-go" with the ride's ref to the service, and the
     * screen then drops its controller reference; without a context nothing happens. A ride that
     * has not started is only disposed.
     */
    public void stopRide() {
        if (rideController != null) {
            if (rideController.isRideStarted()) {
                if (getContext() != null) {
                    Intent intent = new Intent(getContext(), RidingModeService.class);
                    intent.setAction("stop-go");
                    intent.putExtra("ride_ref", rideController.ride.get_ref());
                    getContext().startService(intent);
                    rideController = null;
                }
            } else {
                rideController.dispose();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for request code 7, whose "RESULT_OBJ" extra must be a
        // Placemark.
        if (resultCode == Activity.RESULT_OK && requestCode == 7) {
            Placemark placemark = (Placemark) data.getSerializableExtra("RESULT_OBJ");

            AnalyticUtility.getInstance(getContext()).logEvent(R.string.stats_riding_mode, R.string.stats_rideshare_change_destination);

            // Success needs no action; of the errors, only PackageRequestError shows a dialog.
            rideController.updateDestination(placemark).subscribe(RidingModeScreen::doNothing, this::showRideshareError);

        }
    }

    private static void doNothing() {

    }

    /**
     * Dispatches on the event's type string and passes its context ref through to each sheet or
     * dialog. Unknown types and events arriving while detached are ignored.
     */
    private void handleNavigationEvent(NavigationEvent event) {
        if (!this.isAdded() || getActivity() == null) {
            return;
        }

        String target = event.getType();
        switch (target) {
            case "DismissAlternativeRoutePicker":
                dismissAlternativeRoutes();
                break;

            case "ShowAlternativeTripPlans":
                navigator.showAlternativeTripPlans(event.getContextRef());
                break;

            case "ShowAlternativeRoutePicker":
                showAlternativeRoutes(TransitRide.getAlternativeRoutes(event.getContextRef()), TransitRide.isCrowdsourced(event.getContextRef()));
                break;

            case "ShowServiceChanges":

                ServiceChangesBottomSheet
                        .newInstance(event.getContextRef())
                        .show(getChildFragmentManager(), "service_changes");
                break;

            case "ShowActionSheet":

                Context context = getContext();
                if (context != null) {
                    new ActionSheet(context)
                            .show(event.getContextRef());
                }
                break;

            case "ShowServiceAlerts":
                Bundle bundle = new Bundle();
                bundle.putLong("com.calvalio.droid.alert.AlertsScreen.viper_context", event.getContextRef());
                Intent intent = TransitFragmentActivity.createIntent(getContext(), ServiceAlertsScreen.class, bundle);
                if (transitActivity != null) {
                    transitActivity.startActivity(intent);
                }
                break;

            case "ShowPredictionDetails":

                PredictionDetailsBottomSheet
                        .newInstance(event.getContextRef())
                        .show(getChildFragmentManager(), PredictionDetailsBottomSheet.class.getSimpleName());
                break;

            case "ShowRouteDashboardDetails":

                RouteDashboardSheet
                        .newInstance(event.getContextRef())
                        .show(getChildFragmentManager(), "route_dashboard_details");
                break;

            case "ShowDestinationStopsPicker":

                SetDestinationStopDialog
                        .newInstance(event.getContextRef())
                        .show(getChildFragmentManager(), "StopListDialog");
                break;
        }
    }

    /**
     * Moves the camera only while maximized and only for new bounds; the move animates once the
     * map is loaded and earlier bounds exist.
     */
    private void onBoundsChanged(LatLngBounds bounds) {
        if (!isListVisible() || bounds.equals(lastBounds)) {
            return;
        }

        if (getMap() != null) {
            boolean animated = pendingBounds != null && isMapLoaded();
            moveCameraToBounds(bounds, animated, getMapPadding());
        }

        pendingBounds = bounds;
        lastBounds = bounds;
    }

    /**
     * A ride that has not started and receives a different trip plan is opened in riding mode
     * again.
     */
    private void onTripPlanUpdated(TripPlan tripPlan) {
        TransitRide ride = rideController.ride;
        if (ride != null && !ride.isStarted && !tripPlan.equals(ride.getTripPlan())) {
            navigator.startRidingMode(this);
        }
    }

    public void clearTripHeaderOverlay() {
        if (binding != null) {
            binding.tripHeader.clearOverlay();
        }
    }

    /**
     * Only one picker at a time; onOverlappingLinesDismissed clears the reference.
     */
    private void showAlternativeRoutes(AlternateRoute[] alternativeRoutes, boolean isCrowdsourceEnabled) {
        if (alternateRoutesDialog == null) {
            alternateRoutesDialog = OverlappingLinesDialog.showDialog(getFragmentManager(), alternativeRoutes, isCrowdsourceEnabled, this::onOverlappingLinesDismissed);
        }
    }

    private void dismissAlternativeRoutes() {
        if (alternateRoutesDialog != null) {
            alternateRoutesDialog.dismissAllowingStateLoss();
            alternateRoutesDialog = null;
        }

        // With stats known, the indicator comes back highlighted; otherwise only the highlight is
        // removed.
        if (crowdsourceLiveStats != null) {
            binding.crowdsourceIndicator.setHighlighted(true);
            binding.crowdsourceIndicator.showIndicator();
        } else {
            binding.crowdsourceIndicator.setHighlighted(false);
        }
    }

    /**
     * The crowdsourcing dialog's dismissal can chain into the review prompt after the screen has
     * ended.
     */
    private void onRideEnded() {
        showCrowdsourcingDialog(this::onCrowdsourcingDismissed);
        endRideScreen();
    }

    /**
     * The rupee animation plays only while the activity window has focus; badges arriving at other
     * times are dropped.
     */
    private void onRupeeBadgeUpdated(RupeeBadge rupeeBadge) {
        if (rupeeBadge != null) {
            if (this.getActivity() != null && this.getActivity().hasWindowFocus()) {
                showRupees(rupeeBadge.getIncrement());
            }
        }
    }

    @Override
    public void onMapHidden() {
        // Only a user-driven map interaction stops automatic region updates and refreshes the
        // location button.
        if (super.isMapInteracting()) {
            if (rideController != null) {
                rideController.ride.setMapRegionUpdateAutomatic(false);
                updateTopContentVisibility();
            }
        }
        super.onMapHidden();
    }

    @Override
    public void onMapShown() {
        if (rideController != null) {
            rideController.ride.setMapRegionUpdateAutomatic(true);
        }

        // Centers on the user, or on the destination marker when there is one, and resumes
        // automatic region updates.
        if (destinationMarker == null) {
            super.centerOnUserLocation();
        } else {
            LatLng center = destinationMarker.getPosition();
            if (getMap() != null) {
                animateCamera(center.latitude, center.longitude, -1, new Rect(-1, -1, -1, -1), true);
            }
        }
    }

    @Override
    public MapLayerViewModel initMapLayers(GoogleMap googleMap, int type, boolean zooming) {
        // The provider is fragment-scoped, so every call returns the same instance and attaches it
        // again.
        MapLayerViewModel mapLayerViewModel = new ViewModelProvider(this).get(MapLayerViewModel.class);
        getLifecycle().addObserver(mapLayerViewModel);
        mapLayerViewModel.attachView(googleMap, null, type, zooming, this, sharedMapViewModel);
        return mapLayerViewModel;
    }

    /**
     * A cancel without a controller or ride is deferred through pendingCancel; rideshare trips get
     * their own cancel dialog.
     */
    public void requestCancelRide() {
        if (rideController == null || rideController.ride == null) {
            pendingCancel = true;
            return;
        }
        pendingCancel = false;
        if (rideController.isRideshareTrip()) {
            RideshareCancelDialog.showDialog(getFragmentManager(), rideController, this::onRideshareCancelled);
        } else {
            onExitRequested();
        }
    }

    private void onRideshareCancelled() {
        stopRide();
        endRideScreen();
    }

    private void showRideshareError(Throwable error) {
        if (error instanceof PackageRequestError) {
            new RidesharesErrorDialog.RidesharesErrorDialogBuilder(getContext()).buildErrorDialog((PackageRequestError) error).show();
        }
    }

    /**
     * The action's extra is a list position: 2500 with a 2000 px content area scrolls 500 px.
     * Positions within the content area do not scroll, and the action is consumed either way.
     */
    private void scrollToPendingAction() {
        if (pendingAction != null) {
            int viewScroll = pendingAction.extra;
            int margins = getContentHeight();
            int offset = viewScroll - margins;
            if (offset > 0) {
                binding.recyclerView.smoothScrollBy(0, offset, new SmoothInterpolator());
            }

            pendingAction = null;
        }
    }

    /**
     * Removes the fragment in R.id.screen under back stack entry "test2", so a later back press
     * that pops "test2" restores it.
     */
    public void maximizeAndRefresh() {
        maximizeRide();

        if (rideController != null) {
            rideController.refresh();
        }

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment routeRequest = fragmentManager.findFragmentById(R.id.screen);

        if (routeRequest != null && routeRequest.isAdded()) {
            fragmentManager.beginTransaction()
                    .setReorderingAllowed(false)
                    .remove(routeRequest)
                    .addToBackStack("test2")
                    .commit();
        }
    }

    // 1 for portrait rotations, 2 for landscape rotations, 0 when unknown
    private int getOrientationMode() {
        if (getContext() != null) {
            switch (((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
                case 0:
                    return 1;

                case 1:
                    return 2;

                case 2:
                    return 1;

                case 3:
                    return 2;
            }
        }
        return 0;
    }

    /**
     * Without location permission or a map, nothing changes.
     */
    private void updateLocationTracking(boolean enabled) {
        boolean locationGranted = new PermissionUtility(getContext()).isGranted(PermissionUtility.PermissionType.LOCATION);
        if (getMap() != null && locationGranted) {
            getMap().setMyLocationEnabled(enabled);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        placemarkController.onLocationChanged(getContext(), getMap(), location, destinationMarker, animatedMapView);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);
        animatedMapView.setGoogleMap(map);
        animatedMapView.setOnVehicleClickListener(this::onVehicleClicked);
        // Bounds that came in early are applied without animation and then cleared.
        if (pendingBounds != null) {
            Rect rect = getMapPadding();
            moveCameraToBounds(pendingBounds, false, rect);
            pendingBounds = null;
        }
        // The layer model is built from the first map model, but only when refresh returns true.
        if (rideController != null && rideController.refresh()) {
            Disposable mapSubscription = rideController.mapSubject.firstElement().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.observers.DisposableMaybeObserver<MapViewModel>() {
                @Override
                public void onSuccess(MapViewModel mapViewModel) {
                    if (mapLayerModel == null) {
                        mapLayerModel = initMapLayers(map, mapViewModel.layerType, false);
                    } else {
                        getLifecycle().addObserver(mapLayerModel);
                    }
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                }
            });
            mapDisposable.add(mapSubscription);
        }
        map.setOnMarkerClickListener(this::onMapPlacemarkClicked);
    }

    @Override
    public void onCameraMoved() {
        super.onCameraMoved();
        GoogleMap map = getMap();
        if (map != null) {
            // Camera changes go to the placemark controller and, once created, the map layer
            // model.
            CameraPosition cameraPos = map.getCameraPosition();

            placemarkController.onCameraChanged(cameraPos);
            if (mapLayerModel != null) {
                mapLayerModel.onCameraMove(cameraPos);
            }
        }
    }

    public TripPlan getRideTripPlan() {
        return (rideController != null) ? rideController.currentTripPlan() : null;
    }

    /**
     * Right edge is the request card's width and bottom edge is the first row's Y. With no row,
     * the bottom is a third of the list height, for example 600 for 1800. With no layout manager
     * every side is -1.
     */
    @Override
    public Rect getMapPadding() {
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();

        if (layoutManager == null) {
            return new Rect(-1, -1, -1, -1);
        }

        View firstChild = layoutManager.getChildAt(0);
        float firstChildY = firstChild != null ? firstChild.getY() : -1;

        if (firstChildY == -1) {
            firstChildY = (float) layoutManager.getHeight() / 3f;
        }

        return new Rect(0, 0, binding.requestCard.getWidth(), (int) firstChildY);
    }

    @Override
    protected void onReset() {

    }

    @Override
    protected void setupMapButton(View view) {
        // The base class's location button is reused here: a tap recenters, resumes automatic
        // region updates and hides the button.
        this.locationButton = (ImageButton) view;
        this.locationButton.setOnClickListener(this::onMinimizeClicked);
        updateTopContentVisibility();
    }

    private void onMinimizeClicked(View view) {
        if (getActivity() != null) {
            centerOnUserLocation();
            rideController.ride.setMapRegionUpdateAutomatic(true);
            pendingStopRide = true;
            updateTopContentVisibility();
        }
    }

    @Override
    protected void onMapSuspended() {
        if (rideController != null) {
            rideController.ride.setMapRegionUpdateAutomatic(false);

            pendingStopRide = false;
            updateTopContentVisibility();
        }
    }
}
