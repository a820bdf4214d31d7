/*
 * Drives the riding-mode screen. It binds to RidingModeService, receives itinerary view models
 * over the EventBus, and renders them as a summary card, a leg list, a header, a banner and map
 * overlays. Map drawing runs through drawRoutePolylines, which clears the route lines and stop
 * markers and redraws lines for the current zoom. It then calls refreshPlacemarks, so the
 * placemarks stored in placemarksByType are rebuilt into markersByType. Ride actions such as
 * start, cancel, alarm, custom walk, destination change and back press go to the service binder,
 * which is null until onServiceConnected. A crowd badge with width animations is driven by
 * crowdCount, the crowdExpanded and animating flags, and a Timer that posts crowdHideRunnable back
 * to the UI thread.
 */
package com.calvalio.droid.screen;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.FloatingActionButton;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.RidingAdapter;
import com.calvalio.droid.adapter.cells.riding.SummaryRidingCellHolder;
import com.calvalio.droid.animation.ResizeAnimation;
import com.calvalio.droid.conts.Constants;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.dialog.AlarmDeltaDialog;
import com.calvalio.droid.dialog.DialogBuilder;
import com.calvalio.droid.dialog.GoModeOBDDialog;
import com.calvalio.droid.dialog.OverlappingLinesDialog;
import com.calvalio.droid.dialog.RidingModeExitDialog;
import com.calvalio.droid.dialog.StopListDialog;
import com.calvalio.droid.events.BannerEvents;
import com.calvalio.droid.events.ItineraryEvents.ActionClickEvent;
import com.calvalio.droid.events.ItineraryEvents.AlternateRoutesEvent;
import com.calvalio.droid.events.ItineraryEvents.BannerChangedEvent;
import com.calvalio.droid.events.ItineraryEvents.ChangeDestinationEvent;
import com.calvalio.droid.events.ItineraryEvents.DismissAlternatesEvent;
import com.calvalio.droid.events.ItineraryEvents.DismissBannerEvent;
import com.calvalio.droid.events.ItineraryEvents.HeaderChangedEvent;
import com.calvalio.droid.events.ItineraryEvents.ListChangedEvent;
import com.calvalio.droid.events.ItineraryEvents.MapChangedEvent;
import com.calvalio.droid.events.ItineraryEvents.MapPlacemarksEvent;
import com.calvalio.droid.events.ItineraryEvents.MapRegionEvent;
import com.calvalio.droid.events.ItineraryEvents.RideExpiredEvent;
import com.calvalio.droid.events.ItineraryEvents.RideStatusEvent;
import com.calvalio.droid.events.ItineraryEvents.SummaryChangedEvent;
import com.calvalio.droid.events.ItineraryEvents.SummaryClickEvent;
import com.calvalio.droid.events.MapLayerEvents.CameraPositionEvent;
import com.calvalio.droid.events.ScreenEvents.ShowScreenEvent;
import com.calvalio.droid.model.cpp.Banner;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.model.cpp.VehicleLocation;
import com.calvalio.droid.model.cpp.riding.BannerViewModel;
import com.calvalio.droid.model.cpp.riding.HeaderViewModel;
import com.calvalio.droid.model.cpp.riding.Leg;
import com.calvalio.droid.model.cpp.riding.LegViewModel;
import com.calvalio.droid.model.cpp.riding.ListViewModel;
import com.calvalio.droid.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.model.cpp.riding.PolylineViewModel;
import com.calvalio.droid.model.cpp.riding.SummaryViewModel;
import com.calvalio.droid.model.cpp.riding.TransitRide;
import com.calvalio.droid.service.RidingModeService;
import com.calvalio.droid.ui.TransitRecyclerView;
import com.calvalio.droid.util.ActivityTracker;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.GeoUtils;
import com.calvalio.droid.util.HighlightUtils;
import com.calvalio.droid.util.HtmlTextUtils;
import com.calvalio.droid.util.MotionDetection;
import com.calvalio.droid.util.PolylineDecoder;
import com.calvalio.droid.util.RouteImageUtility;
import com.calvalio.droid.util.RoutePolylines;
import com.calvalio.droid.util.SpeechNotifier;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.StringUtils;
import com.calvalio.droid.util.VehicleMarkers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The screen is its own ServiceConnection, so the binder from the bindService call in
 * onViewCreated, and from any rebind after a disconnect, arrives in onServiceConnected below.
 */
public class RidingModeScreen extends BaseItinerariesScreen implements ServiceConnection {
    @BindView(R.id.riding_recycler)
    public TransitRecyclerView recyclerView;
    @BindView(R.id.crowd_count)
    protected View crowd;
    @BindView(R.id.crowd_container)
    protected View crowdContainer;
    @BindView(R.id.crowd_number)
    protected TextView crowdNumber;
    @BindView(R.id.crowd_details)
    protected View crowdDetails;
    @BindView(R.id.crowd_walker)
    protected View crowdWalker;
    @BindView(R.id.crowd_extra)
    protected FrameLayout crowdExtra;
    @BindView(R.id.static_summary)
    protected View staticSummaryView;
    @BindView(R.id.summary_shadow)
    protected View summaryShadow;
    @BindView(R.id.header_container)
    protected View toolbar;
    @BindView(R.id.route_name_container)
    protected View routeNameContainer;
    @BindView(R.id.current_location_button)
    protected FloatingActionButton floatingActionButton;
    @BindView(R.id.mute_button)
    protected FloatingActionButton muteButton;
    @BindView(R.id.mute_title)
    protected TextView muteTitle;
    @BindView(R.id.overlapping_hud)
    protected View overlappingHud;
    @BindView(R.id.overlapping_icon)
    protected View overlappingIcon;
    /**
     * Stays true until the first list update that finds the crowd badge already visible. That
     * update only schedules the hide timer and skips the width animation.
     */
    private boolean firstCrowdUpdate = true;
    private RidingAdapter cellAdapter;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected, so nearly every
     * caller checks it before use.
     */
    private RidingModeService.LocalBinder rideService;
    /**
     * Holds the latest models for each placemark key. Models are stored even while drawing is
     * skipped, so a later refreshPlacemarks can apply them.
     */
    private Map<String, PlacemarkViewModel[]> placemarksByType = new HashMap<>();
    /**
     * Holds each Polyline added by drawRoutePolylines. clearMapOverlays calls a() on all of them
     * and empties the list on every call, whatever key it is given.
     */
    private List<Polyline> polylines = new ArrayList<>();
    /**
     * Markers grouped by placemark key. The "stop" list is rebuilt by drawRoutePolylines, and
     * every other key is rebuilt by refreshPlacemarks.
     */
    private Map<String, List<Marker>> markersByType = new HashMap<>();
    /**
     * Created lazily by updateVehicleLocations and reset to null by clearMapOverlays, so each
     * route redraw builds a fresh overlay.
     */
    private VehicleMarkers vehicleOverlay;
    /**
     * Taken from the last summary model. showAlarmDialog maps BeforeLeaving to the BeforeLeaving
     * dialog type and every other value to BeforeDeparture.
     */
    private SummaryViewModel.ReminderType reminderType = SummaryViewModel.ReminderType.BeforeLeaving;
    /**
     * Set only in the end callbacks of the expand and collapse resizes. The animating flag below
     * is raised by any crowd animation, and while it is up, showCrowdView, expandCrowdDetails and
     * collapseCrowdDetails return early.
     */
    private boolean crowdExpanded;
    private boolean animating;
    /**
     * Runs on the UI thread, either from CrowdHideTask or directly from a click. It cancels any
     * pending timer and animates the details out over 80 ms. Only when that animation ends does it
     * hide the details, collapse the pill and shrink the extra view. animating is cleared before
     * collapseCrowdDetails is called, because that method's guard would otherwise reject the call.
     */
    private Runnable crowdHideRunnable = new Runnable() {
        @Override
        public void run() {
            if (crowdTimer != null) {
                crowdTimer.cancel();
                crowdTimer = null;
            }

            Animation animation = HighlightUtils.animateOut(crowdDetails, 80L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation paramAnimation) {
                    animating = true;
                }

                @Override
                public void onAnimationRepeat(Animation paramAnimation) {

                }

                @Override
                public void onAnimationEnd(Animation paramAnimation) {
                    animating = false;
                    crowdDetails.setVisibility(View.GONE);
                    collapseCrowdDetails();
                    hideCrowdExtra();
                }
            });

        }
    };
    /**
     * Built from the last route image loaded in onMapViewChanged and reused for the avatar on
     * later map events. It is null until the first load completes.
     */
    private BitmapDrawable pinDrawable;
    /**
     * Avatar marker placed at the from placemark. It is created, updated or released by
     * onMapViewChanged and moved by onLocationChanged.
     */
    private Marker userMarker;
    /**
     * Makes sure the onboarding prompt is scheduled at most once per screen instance, whether a
     * header change or a Start action triggers it.
     */
    private boolean startPromptShown;
    private HeaderViewModel headerModel;
    private GoModeOBDDialog onboardingDialog;
    /**
     * Last map event, stored even when drawing is skipped. v() replays it, and onCameraPosition
     * reads its polylines when the zoom changes.
     */
    private MapChangedEvent mapViewModel;
    private float lastZoom;
    private SummaryViewModel summaryModel;
    private BannerViewModel bannerViewModel;
    private boolean muted;
    /**
     * Pending crowd hide timer. Each scheduler cancels the previous timer first, so at most one
     * hide is pending.
     */
    private Timer crowdTimer;
    private OverlappingLinesDialog overlappingDialog;
    /**
     * Copied from the list model's selectedIndex. Zero hides the crowd badge and selects the plain
     * exit dialog in onBackPressed; a positive value is shown as the badge number.
     */
    private int crowdCount;
    /**
     * A single placeholder leg built in onViewCreated and pushed as the list content from e().
     */
    private LegViewModel[] legViewModels;
    private SummaryRidingCellHolder summaryHolder;
    private RoutePolylines routeOverlay;

    public RidingModeScreen() {
        super(R.layout.screen_riding_mode);

        if (TransitActivity.isDebugBuild) {
            super.f(true);
        }
    }

    /**
     * Wires up the views, binds the service, and seeds the header and summary with empty models so
     * the screen has content before real events arrive. The adapter survives view recreation; only
     * its fixed views are swapped for the newly bound ones.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        super.getTabStrip().setIndicatorHeight(0);
        if (getBanner() != null) {
            getBanner().setShouldUpdate(false);
            getBanner().setFilter(Banner.Type.RIDING_MODE);
        }

        // These views stay outside the scrolling items: the static summary card, its shadow and
        // the container of the recenter button.
        View[] specialViews = new View[]{staticSummaryView, summaryShadow, (View) floatingActionButton.getParent()};

        if (cellAdapter == null) {
            cellAdapter = new RidingAdapter((TransitActivity) k(), specialViews);
        } else {
            cellAdapter.setFixedViews(specialViews);
        }

        // Layout setup runs only once per RecyclerView. A recycler that already has an adapter
        // keeps its manager and settings.
        if (recyclerView.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(j());
            layoutManager.a(true);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(cellAdapter);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // The summary holder is rebuilt for each view. Its click listener checks isRideStarted at
        // click time, so a tap before the ride starts posts nothing.
        summaryHolder = new SummaryRidingCellHolder(staticSummaryView, false);
        staticSummaryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRideStarted()) {
                    EventBus.a().d(new SummaryClickEvent());
                }
            }
        });

        ((TransitActivity) k()).forwardTouchEvents(recyclerView);
        setRecenterButton(floatingActionButton);

        // Mute state starts from TransitLib's stored flag, which onMuteClick and the onboarding
        // dismiss both write.
        muted = TransitLib.isSpeechMuted();
        updateMuteButton();
        muteButton.b();

        // SRC_ATOP tinting keeps each background's shape and replaces its color.
        crowdExtra.getBackground().setColorFilter(ResourcesCompat.b(l(), R.color.crowd_accent_color, null), PorterDuff.Mode.SRC_ATOP);
        crowd.getBackground().setColorFilter(ResourcesCompat.b(l(), R.color.primary, null), PorterDuff.Mode.SRC_ATOP);
        overlappingHud.getBackground().setColorFilter(0xFFB00016, PorterDuff.Mode.SRC_ATOP);

        // BIND_AUTO_CREATE creates the service if needed. The binder arrives later in
        // onServiceConnected, so rideService is still unset for the rest of this method.
        Intent riderService = new Intent(j(), RidingModeService.class);
        j().bindService(riderService, this, Context.BIND_AUTO_CREATE);

        // The empty models go through the same handlers as bus events, including their o() check.
        HeaderViewModel emptyModel = new HeaderViewModel(super.i(), super.j());
        onHeaderChanged(new HeaderChangedEvent(emptyModel));

        legViewModels = new LegViewModel[]{new LegViewModel(super.i())};
        onSummaryViewModelChanged(new SummaryChangedEvent(new SummaryViewModel()));
    }

    /**
     * Pushes the placeholder leg list through onListViewChanged, which also rewrites crowdCount
     * from the model's selectedIndex and shows or hides the crowd badge.
     */
    @Override
    public void e() {
        if (legViewModels != null) {
            onListViewChanged(new ListChangedEvent(new ListViewModel(crowdCount, false, legViewModels)));
        }

        super.e();
    }

    /**
     * The service alerts item uses the same string id as its item id and its title. When clicked,
     * it opens the topics screen for routes that support live data and the alert screen for the
     * rest, passing the route and allRoute=true in both cases. Debug builds also get the motion
     * type menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (super.getRoute() != null && super.getRoute().isSupportAlerts()) {
            menu.add(0, (int) (R.string.service_alerts), 0, (int) (R.string.service_alerts)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("route", getRoute());
                    bundle.putBoolean("allRoute", true);

                    if (getRoute().isSupportLive()) {
                        EventBus.a().d(new ShowScreenEvent((int) (R.layout.screen_topics), bundle));
                    } else {
                        EventBus.a().d(new ShowScreenEvent((int) (R.layout.screen_alert), bundle));
                    }
                    return true;
                }
            });
        }

        if (TransitActivity.isDebugBuild) {
            inflater.inflate(R.menu.motion_detection_debug, menu);
        }
    }

    /**
     * Handles only the debug motion menu. The chosen MotionDetection.Type is sent to TransitLib by
     * ordinal, so reordering that enum changes the value passed. Every other item goes to the base
     * class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MotionDetection.Type type;
        switch (item.getItemId()) {
            case R.id.motion_type_still:
                type = MotionDetection.Type.STILL;
                break;
            case R.id.motion_type_walking:
                type = MotionDetection.Type.WALKING;
                break;
            case R.id.motion_type_automotive:
                type = MotionDetection.Type.AUTOMOTIVE;
                break;
            case R.id.motion_type_cycling:
                type = MotionDetection.Type.CYCLING;
                break;
            case R.id.motion_type_unknown:
                type = MotionDetection.Type.UNKNOWN;
                break;
            default:
                type = null;
        }

        if (type != null) {
            TransitLib lib = TransitLib.getInstance(super.j());
            lib.userDidChangeMotionType(type.ordinal());

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Without a bound ride, back goes to the base class. A ride that has not started is stopped
     * and false is returned. A started ride that is arriving at or has arrived at its final stop
     * completes at once. Any other started ride shows an exit confirmation and consumes the press.
     * Both dialogs share exitListener, which stops speech and riding before completing.
     */
    @Override
    public boolean onBackPressed() {
        boolean handled = false;

        if (rideService != null && rideService.getRide() != null) {
            TransitRide ride = rideService.getRide();

            if (!ride.isStarted) {
                rideService.stopRiding();
            } else {
                DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        SpeechNotifier.getInstance(j()).stop();
                        if (rideService != null) {
                            rideService.stopRiding();
                        }

                        onRideCompleted(null);
                    }
                };

                if (ride.isArrivingOrArrivedAtFinalStop()) {
                    onRideCompleted(null);

                    handled = true;
                } else {
                    // With a zero crowd count a plain AlertDialog is shown. With a positive count,
                    // RidingModeExitDialog receives help_count and happy_ending=false.
                    if (crowdCount == 0) {
                        AlertDialog dialog = DialogBuilder.builder(j(), R.style.DialogStyle)
                                .a(R.string.exit_riding_mode_title)
                                .b(super.getString(R.string.exit_route_riding_mode_message, super.a(R.string.app_name)))
                                .a(true)
                                .a(R.string.exit, exitListener)
                                .b(R.string.cancel, null)
                                .c();
                        if (dialog != null) {
                            // The positive button takes the route's path color when
                            // showRouteColor() returns one, and the primary color otherwise.
                            int color = showRouteColor() != null ? showRouteColor().getPathColor() : ContextCompat.c(j(), R.color.primary);
                            dialog.a(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
                            dialog.a(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.c(j(), R.color.secondary_text_color));
                        }
                    } else {
                        Bundle args = new Bundle();
                        args.putBoolean("happy_ending", false);
                        args.putInt("help_count", crowdCount);

                        RidingModeExitDialog dialog = new RidingModeExitDialog();
                        dialog.setExitListener(exitListener);
                        dialog.g(args);
                        dialog.a(super.k().e(), "exit_go");
                    }

                    // The prompt is logged whether or not the user goes on to exit. The stats are
                    // null when the binder is gone.
                    JSONObject info = rideService != null ? rideService.getStats() : null;
                    StatsTracker.getInstance(j()).logEvent(R.string.stats_riding_mode, R.string.stats_go_prompt_to_exit, info);

                    handled = true;
                }
            }
        } else {
            handled = super.onBackPressed();
        }

        return handled;
    }

    /**
     * Resets lastZoom to 0, so the next camera event redraws the route lines unless its b_3 is
     * also 0. Then it completes the screen when the service has no ride, asks the service to
     * refresh, and replays the last map event, which may have arrived while drawing was skipped.
     */
    @Override
    public void v() {
        super.v();

        if (getMap() != null) {
            lastZoom = 0.0f;
        }
        if (rideService != null && rideService.getRide() == null) {
            onRideCompleted(null);
        }

        if (rideService != null) {
            rideService.refreshRide();
        }
        if (mapViewModel != null) {
            onMapViewChanged(mapViewModel);
        }
    }

    /**
     * Cancels the pending crowd hide so its task cannot fire later. It also calls
     * setLocationEnabled(true) before the base f().
     */
    @Override
    public void f() {
        if (crowdTimer != null) {
            crowdTimer.cancel();
            crowdTimer = null;
        }

        if (getMap() != null) {
            setLocationEnabled(true);
        }

        super.f();
    }

    /**
     * Releases the avatar marker and clears every overlay, then unbinds the service bound in
     * onViewCreated. unbindService does not deliver onServiceDisconnected, so the rebind logic
     * there is not triggered.
     */
    @Override
    public void x() {
        super.x();

        if (userMarker != null) {
            userMarker.a();
            userMarker = null;
        }
        clearMapOverlays(null);

        j().unbindService(this);
    }

    /**
     * Toggles the mute flag and stores it in TransitLib. Muting also stops any speech in progress.
     * The title pulses for 3 s so the new state is noticed.
     */
    @OnClick(R.id.mute_button)
    public void onMuteClick() {
        muted = !muted;
        TransitLib.setSpeechMuted(muted);
        if (muted) {
            SpeechNotifier.getInstance(j()).stop();
        }
        updateMuteButton();

        HighlightUtils.pulse(muteTitle, 3000L);
    }

    /**
     * A collapsed badge expands. An expanded badge is hidden at once through crowdHideRunnable
     * after the pending timer is cancelled.
     */
    @OnClick(R.id.crowd_count)
    public void onCrowdClick() {
        if (!crowdExpanded) {
            expandCrowdDetails();
        } else {
            if (crowdTimer != null) {
                crowdTimer.cancel();
                crowdTimer = null;
            }
            crowdHideRunnable.run();
        }
    }

    /**
     * Builds the crowdsourcing URL from the screen's route. When the screen has none, it uses the
     * first trip leg whose service is a NearbyRoute. The route can still be null if no leg
     * qualifies. The URL opens in the web view screen.
     */
    @OnClick(R.id.crowd_question)
    public void onCrowdQuestionClick() {
        Placemark mapPlacemark = super.k() != null ? ((TransitActivity) super.k()).getSelectedPlacemark() : null;
        NearbyRoute route = super.getRoute();
        if (route == null && rideService != null) {
            TransitRide rideFromService = rideService.getRide();
            if (rideFromService != null && rideFromService.tripPlan != null) {
                for (Leg leg : rideFromService.tripPlan.legs) {
                    if (leg.service != null && (leg.service instanceof NearbyRoute)) {
                        route = (NearbyRoute) leg.service;
                        break;
                    }
                }
            }
        }

        String escapedUrl = RidingModeService.buildCrowdsourcingUrl(route, crowdCount, mapPlacemark);

        Bundle bundle = new Bundle();
        bundle.putString("url", escapedUrl);

        EventBus.a().d(new ShowScreenEvent(R.layout.screen_webview, bundle));
    }

    /**
     * Muted shows the muted icon tinted with the error color; unmuted shows the other icon in the
     * secondary text color. If the vector cannot be created, the icon keeps its old image, but the
     * title is still updated.
     */
    private void updateMuteButton() {
        int icon = muted ? R.drawable.ic_muted : R.drawable.ic_unmuted;

        Drawable drawable = VectorDrawableCompat.create(super.l(), icon, null);
        if (drawable != null) {
            int color = muted ? R.color.error : R.color.secondary_text_color;
            drawable.setColorFilter(ContextCompat.c(super.j(), color), PorterDuff.Mode.SRC_ATOP);

            muteButton.setImageDrawable(drawable);
        }

        int text = muted ? R.string.muted : R.string.unmuted;
        muteTitle.setText(text);
        muteTitle.getBackground().setColorFilter(ContextCompat.c(super.j(), R.color.main_background), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Only a change in b_3 triggers a line redraw, and only after a map event has been stored. The
     * vehicle overlay, when present, gets every camera update.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraPosition(CameraPositionEvent event) {
        CameraPosition position = event.position;
        // Polylines are filtered by zoom level, so redraw them when the zoom changes
        if (lastZoom != position.b_3 && mapViewModel != null) {
            drawRoutePolylines(mapViewModel.data.polylines);
        }

        lastZoom = position.b_3;
        if (vehicleOverlay != null) {
            vehicleOverlay.updateCamera(event.position);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        recyclerView.requestLayout();
    }

    /**
     * Moves the avatar marker, when one exists, to each new fix through the base animateMarker.
     * Null locations are ignored after the base call.
     */
    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        if (location != null && userMarker != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            super.animateMarker(userMarker, latLng, false);
        }
    }

    /**
     * Always stores and binds the static card. The list's first cell is replaced only when the
     * adapter holds more than one item, which happens once a leg list has been set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSummaryViewModelChanged(SummaryChangedEvent event) {
        if (!super.o()) {
            return;
        }

        summaryModel = event.summary;

        if (cellAdapter.getItemCount() > 1) {
            cellAdapter.setItem(0, event.summary);
        }

        reminderType = event.summary.reminderType;
        summaryHolder.bind(event.summary);
        summaryHolder.rootView.setVisibility(View.VISIBLE);
        summaryHolder.setRideStarted(isRideStarted());
    }

    /**
     * Builds the adapter items as the summary followed by each leg, using an empty summary if none
     * has arrived. For example, 3 legs give 4 items with the summary at index 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListViewChanged(ListChangedEvent event) {
        if (!super.o()) {
            return;
        }

        Object[] models = new Object[event.list.legs.length + 1];
        if (summaryModel != null) {
            models[0] = summaryModel;
        } else {
            models[0] = new SummaryViewModel();
        }

        System.arraycopy(event.list.legs, 0, models, 1, event.list.legs.length);
        cellAdapter.setItems(models);
        // hasMore decides whether the mute button gets a() or b().
        if (event.list.hasMore) {
            muteButton.a();
        } else {
            muteButton.b();
        }

        // With a positive count and a visible badge, the pill is resized (except on the first such
        // update) and the 6 s hide restarts. With a positive count and a hidden badge, the badge
        // fades in. A zero or negative count hides the badge.
        crowdCount = event.list.selectedIndex;
        if (crowdCount > 0) {
            crowdNumber.setText(String.valueOf(crowdCount));

            if (crowdContainer.getVisibility() == View.VISIBLE) {
                if (!firstCrowdUpdate) {
                    showCrowdView();
                }

                scheduleCrowdHide();
                firstCrowdUpdate = false;
            } else {
                showCrowdBadge();
            }
        } else {
            hideCrowdBadge();
        }
    }

    /**
     * Stores the event before the o() check so that v() can replay it. It redraws the route lines,
     * then picks the avatar: a grey pin when showAvatar is set, a route-image avatar when a route
     * image URL is present, or none. setLocationEnabled(false) is used whenever there is an
     * avatar, and true otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapViewChanged(final MapChangedEvent event) {
        mapViewModel = event;

        if (!super.o()) {
            return;
        }

        drawRoutePolylines(event.data.polylines);

        if (this.getMap() != null) {
            final Bitmap avatar;
            if (event.data.showAvatar) {
                avatar = AvatarUtils.createPin(0xFFA1A1A1, super.j());
                setLocationEnabled(false);
            } else if (!StringUtils.isNullOrEmpty(event.data.routeImageUrl)) {
                int color = ContextCompat.c(j(), R.color.real_pin);
                avatar = AvatarUtils.createAvatar(pinDrawable, color, VehicleLocation.SourceType.GPS, super.j());
                setLocationEnabled(false);
            } else {
                setLocationEnabled(true);
                avatar = null;
            }

            // The avatar needs both placemarks. It sits at the from placemark, and an existing
            // marker is moved and re-iconed rather than added again. Without an avatar or either
            // placemark, any existing marker is released.
            if (avatar != null && getToPlacemark() != null && getFromPlacemark() != null) {
                if (this.userMarker != null) {
                    this.userMarker.setPosition(getFromPlacemark().getLatLng());
                    this.userMarker.setIcon(BitmapDescriptorFactory.fromBitmap(avatar));
                } else {
                    MarkerOptions markerOptions = new MarkerOptions().position(getFromPlacemark().getLatLng()).a(0.5f, 0.5f).a(10000f).icon(BitmapDescriptorFactory.fromBitmap(avatar));
                    userMarker = this.getMap().addMarker(markerOptions);
                }

                // The image loads asynchronously, and until then the avatar uses the previous
                // pinDrawable. The callback checks that the marker still exists, caches the
                // drawable for later events and swaps the icon.
                if (!StringUtils.isNullOrEmpty(event.data.routeImageUrl)) {
                    RouteImageUtility.load(super.j(), event.data.routeImageUrl, new Loader.OnLoadCompleteListener<Bitmap>() {
                        @Override
                        public void onLoadComplete(Loader<Bitmap> loader, Bitmap bitmap) {
                            if (bitmap != null && RidingModeScreen.this.userMarker != null) {
                                int color = ContextCompat.c(j(), R.color.real_pin);
                                pinDrawable = new BitmapDrawable(l(), bitmap);
                                Bitmap bmp = AvatarUtils.createAvatar(pinDrawable, color, VehicleLocation.SourceType.GPS, j());
                                userMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bmp));
                            }
                        }
                    });
                }
            } else if (userMarker != null) {
                this.userMarker.a();
                this.userMarker = null;
            }
        }
    }

    /**
     * Each key's models replace the previous ones. Drawing happens only when the o() check passes;
     * otherwise the next route redraw picks them up through refreshPlacemarks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapPlacemarksChanged(MapPlacemarksEvent event) {
        placemarksByType.put(event.key, event.models);

        if (super.o()) {
            refreshPlacemarks();
        }
    }

    /**
     * With a route, the route header is used. Without one, the title and subtitle go to the action
     * bar, and the toolbar takes the model color. From API 21 the status bar takes that color too,
     * passed through createStatusColor with black at 0.15.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeaderChanged(final HeaderChangedEvent event) {
        if (!super.o()) {
            return;
        }

        headerModel = event.model;
        toolbar.setVisibility(View.VISIBLE);
        updateRouteHeader(event.model.route, event.model.subtitle, event.model.branchName);

        if (event.model.route == null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.a(event.model.title);
                actionBar.b(event.model.subtitle);
                toolbar.setBackgroundColor(event.model.color);

                if (Build.VERSION.SDK_INT >= 21) {
                    int color = AvatarUtils.createStatusColor(event.model.color, Color.BLACK, 0.15f);
                    k().getWindow().setStatusBarColor(color);
                }
            }
        }

        // The onboarding prompt is posted to the recycler's queue once, and only when a ride
        // exists whose context is not 4. The posted task checks again that no onboarding dialog is
        // open.
        if (!startPromptShown && recyclerView != null && rideService != null && rideService.getRide() != null
                && rideService.getRide().context != 4) {
            startPromptShown = true;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (j() != null && onboardingDialog == null) {
                        showGoModeOnboarding(event.model);
                    }
                }
            });
        }

        ActivityCompat.a(k());
    }

    /**
     * A non-null banner is re-posted as a BannerEvents event tagged with this layout id; a null
     * banner hides the current one. The model is kept so onDismissBanner can dismiss it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannerChanged(BannerChangedEvent event) {
        if (event.banner != null) {
            EventBus.a().d(new BannerEvents.BannerChangedEvent(R.layout.screen_riding_mode, event.banner));
        } else if (super.getBanner() != null) {
            super.getBanner().hide();
        }

        bannerViewModel = event.banner;
    }

    /**
     * Ignored while following the location. The bounds extend one span on each side of the centre,
     * so latitude 10 with span 0.5 covers 9.5 to 10.5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapRegionChanged(MapRegionEvent event) {
        if (!isFollowLocation() && o()) {
            LatLngBounds.Builder builder = LatLngBounds.b();
            builder.include(new LatLng(event.latitude - event.latitudeSpan, event.longitude - event.longitudeSpan));
            builder.include(new LatLng(event.latitude + event.latitudeSpan, event.longitude + event.longitudeSpan));

            this.moveCameraToBounds(builder.a(), true);
        }
    }

    /**
     * Also called directly with null from back handling, Cancel, expiry and the service checks. It
     * does nothing when k() returns null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideCompleted(RideStatusEvent event) {
        if (k() != null) {
            k().e().a(String.valueOf(R.layout.screen_riding_mode), 1);
        }
    }

    /**
     * Expiry ends the screen the same way as completion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRideExpired(RideExpiredEvent event) {
        onRideCompleted(null);
    }

    /**
     * Opens the stop list with the screen's route, the ride's trip plan and its current
     * destination. Nothing opens without a ride.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeDestination(ChangeDestinationEvent event) {
        TransitRide ride = rideService != null ? rideService.getRide() : null;
        if (ride != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("route", super.getRoute());
            bundle.putSerializable("trip", ride.tripPlan);
            bundle.putSerializable("stop", ride.destination);

            StopListDialog stopListDialog = new StopListDialog();
            stopListDialog.g(bundle);
            stopListDialog.a(super.m(), "tripStopList");
        }
    }

    /**
     * Start logs the button. If no prompt has been scheduled yet, it shows the onboarding prompt,
     * which starts riding itself on both of its paths; otherwise it starts riding directly. Start
     * does nothing when unbound. Cancel stops riding when bound and completes the screen either
     * way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionClick(ActionClickEvent event) {
        if (event.action == null) {
            return;
        }

        switch (event.action.type) {
            case Start:
                if (rideService != null) {
                    StatsTracker.getInstance(super.j()).logEvent(R.string.stats_trip_planner, R.string.stats_go_button);

                    if (!startPromptShown) {
                        startPromptShown = true;
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (j() != null && onboardingDialog == null) {
                                    showGoModeOnboarding(headerModel);
                                }
                            }
                        });
                    } else {
                        rideService.startRiding();
                    }
                }
                break;
            case CustomWalk:
                showCustomWalkDialog();
                break;
            case Alarm:
                showAlarmDialog();
                break;
            case Cancel:
                if (rideService != null) {
                    rideService.stopRiding();
                }

                onRideCompleted(null);
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses the stored banner once and clears it, so repeated events do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissBanner(DismissBannerEvent event) {
        if (bannerViewModel != null) {
            TransitRide.dismissBanner(bannerViewModel);

            bannerViewModel = null;
        }
    }

    /**
     * Only one overlap dialog exists at a time, and later events are ignored while it is open.
     * Cancelling it clears the field, fades the HUD in and hides the crowd badge, since
     * showCrowdBadge refuses while the HUD is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPresentAlternateRoutes(final AlternateRoutesEvent event) {
        if (overlappingDialog == null) {
            Bundle args = new Bundle();
            args.putSerializable("routes", event.routes);
            args.putBoolean("crowdsource", event.crowdsource);

            overlappingDialog = new OverlappingLinesDialog();
            overlappingDialog.g(args);
            overlappingDialog.setCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    overlappingDialog = null;
                    HighlightUtils.fadeIn(overlappingHud, 200L);

                    hideCrowdBadge();
                }
            });

            overlappingDialog.a(super.k().e(), "overlapping_lines");

            // The HUD icon follows the crowdsource flag of the event that opened the dialog.
            if (event.crowdsource) {
                overlappingIcon.setVisibility(View.VISIBLE);
            } else {
                overlappingIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Closes any open overlap dialog, fades the HUD out, and brings back the crowd badge when
     * there is a positive count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissAlternateRoutes(DismissAlternatesEvent event) {
        if (overlappingDialog != null) {
            overlappingDialog.a();
            overlappingDialog = null;
        }

        HighlightUtils.fadeOut(overlappingHud, 200L, View.GONE);

        if (crowdCount > 0) {
            showCrowdBadge();
        }
    }

    /**
     * Lets the ride decide whether to re-present the overlapping lines, which arrives back as an
     * AlternateRoutesEvent.
     */
    @OnClick(R.id.overlapping_hud)
    public void onOverlappingHudClick() {
        if (rideService != null && rideService.getRide() != null) {
            rideService.getRide().showOverlappingLinesDialog();
        }
    }

    /**
     * Seeds SchedulesScreen.lastSelectedPosition with the estimated walk divided by 60 and
     * rounded, so 480 gives 8, and preselects the ride's walkDuration. A confirmed result (1) is
     * multiplied by 60 before reaching the service, so 8 becomes 480.
     */
    private void showCustomWalkDialog() {
        TransitRide ride = rideService != null ? rideService.getRide() : null;
        if (ride == null) {
            return;
        }

        String stopName = ride.getFirstStopName();

        SchedulesScreen.lastSelectedPosition = Math.round(ride.getEstimatedWalkDuration() / 60);

        int selection = ride.walkDuration;
        AlarmDeltaDialog.showForStopName((TransitActivity) super.k(),
                null, AlarmDeltaDialog.AlarmDeltaDialogType.CustomWalk, super.getRoute(), stopName, true,
                selection, null, new AlarmDeltaDialog.ResultListener() {
                    @Override
                    public void onResult(DialogInterface dialog, int result, int selectedValue) {
                        if (result == 1 && rideService != null) {
                            rideService.setWalkDuration(selectedValue * 60);
                        }
                    }
                }
        );
    }

    /**
     * Works as a toggle. An existing alarm offset is reset to 0 without a dialog. Otherwise the
     * dialog opens with TransitLib's recommended offset and a type taken from reminderType, and a
     * confirmed pick of 10 is stored as 600.
     */
    private void showAlarmDialog() {
        TransitRide ride = rideService != null ? rideService.getRide() : null;
        if (ride == null) {
            return;
        }

        String stopName = ride.getFirstStopName();

        // Seeds the shared position with 15 * 60 = 900 before either branch runs.
        SchedulesScreen.lastSelectedPosition = 15 * 60;

        if (ride.getAlarmOffset() != 0) {
            rideService.setAlarmOffset(0);
        } else {
            TransitLib lib = TransitLib.getInstance(super.j());
            int recommended = lib.getRidingModeAlarmOffset();

            AlarmDeltaDialog.AlarmDeltaDialogType type = reminderType == SummaryViewModel.ReminderType.BeforeLeaving
                    ? AlarmDeltaDialog.AlarmDeltaDialogType.BeforeLeaving
                    : AlarmDeltaDialog.AlarmDeltaDialogType.BeforeDeparture;
            AlarmDeltaDialog.showForStopName((TransitActivity) super.k(),
                    null, type, super.getRoute(), stopName, true, recommended,
                    null, new AlarmDeltaDialog.ResultListener() {
                        @Override
                        public void onResult(DialogInterface dialog, int result, int selectedValue) {
                            if (result == 1 && rideService != null) {
                                rideService.setAlarmOffset(selectedValue * 60);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Polylines, the vehicle overlay and the route overlay are cleared on every call. Markers
     * depend on the key: null clears every list and the whole map; a key clears only that list and
     * removes its entry; a key with no list leaves all markers alone.
     */
    private void clearMapOverlays(String key) {
        for (Polyline polyline : polylines) {
            polyline.a();
        }

        if (key == null) {
            for (List<Marker> list : markersByType.values()) {
                for (Marker marker : list) {
                    marker.a();
                }
            }

            markersByType.clear();
        } else if (markersByType.get(key) != null) {
            for (Marker marker : markersByType.get(key)) {
                marker.a();
            }

            markersByType.remove(key);
        }

        if (vehicleOverlay != null) {
            vehicleOverlay.clear();
            vehicleOverlay = null;
        }

        polylines.clear();

        if (routeOverlay != null) {
            routeOverlay.clear();
        }
    }

    /**
     * Updates existing stop markers in place instead of adding new ones. For each placemark, the
     * first stop marker closer than 5.0 by GeoUtils.distanceBetween takes the subtitle and, when
     * one is given, the icon loaded from the URL. Placemarks with no nearby marker are skipped.
     * Nothing happens without the "stop" list built by drawRoutePolylines.
     */
    private void updateStopMarkers(PlacemarkViewModel[] placemarks) {
        List<Marker> markers = markersByType.get("stop");
        if (placemarks == null || markers == null) {
            return;
        }

        float[] res = new float[1];
        for (PlacemarkViewModel placemarkModel : placemarks) {
            for (Marker marker : markers) {
                LatLng markerLocation = marker.b();

                if (!(GeoUtils.distanceBetween(markerLocation, placemarkModel.location, res) < 5.0F)) {
                    continue;
                }

                marker.a(placemarkModel.subtitle);
                if (placemarkModel.iconUrl != null) {
                    marker.b(HtmlTextUtils.loadIcon(placemarkModel.iconUrl, super.j()));
                }

                break;
            }
        }
    }

    /**
     * Reuses one overlay across location updates until clearMapOverlays drops it.
     */
    private void updateVehicleLocations(VehicleLocation[] vehicleLocations) {
        if (vehicleOverlay == null) {
            vehicleOverlay = new VehicleMarkers(super.j(), super.getMap());
        }

        vehicleOverlay.setLocations(vehicleLocations);
    }

    /**
     * Handles each stored key. Stop models update the markers drawRoutePolylines made.
     * Vehicle-location models reach the overlay only when the array's runtime type is
     * VehicleLocation[]. Every other key has its markers rebuilt from scratch.
     */
    private void refreshPlacemarks() {
        for (String key : placemarksByType.keySet()) {
            PlacemarkViewModel[] placemarks = placemarksByType.get(key);

            if ("stop".equals(key)) {
                updateStopMarkers(placemarks);
            } else if ("vehicle-location".equals(key)) {
                if (placemarks instanceof VehicleLocation[]) {
                    updateVehicleLocations((VehicleLocation[]) placemarks);
                }
            } else {
                List<Marker> markers = markersByType.get(key);
                if (markers == null) {
                    markers = new ArrayList<Marker>(placemarks.length);
                }

                // The old markers of this key are passed to a() and the same list is refilled, so
                // the map keeps one list per key.
                for (Marker marker : markers) {
                    marker.a();
                }
                markers.clear();

                GoogleMap map = super.getMap();
                // One MarkerOptions object is reused, but every field is set again before each
                // addMarker call, so each marker takes only its own placemark's values.
                MarkerOptions markerOptions = new MarkerOptions();
                for (PlacemarkViewModel placemarkModel : placemarks) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(AvatarUtils.createPlacemarkIcon(super.j(), placemarkModel.label,
                            placemarkModel.color))).a(0.5f, 0.5f)
                            .a(placemarkModel.subtitle).b(placemarkModel.iconUrl)
                            .position(placemarkModel.location).b(true);
                    markers.add(map.addMarker(markerOptions));
                }

                markersByType.put(key, markers);
            }
        }
    }

    /**
     * Performs a full route redraw. It first clears lines, stop markers, the vehicle overlay and
     * the route overlay, even when the map is missing and the method then returns. Lines are drawn
     * only where the zoom lies between model.opacity and model.zIndex inclusive. Kinds 0 and 2
     * draw an outline plus a colored line, and kind 1 draws stop markers. At the end the route
     * overlay draws, and refreshPlacemarks restores the other markers and the vehicle overlay.
     */
    private void drawRoutePolylines(PolylineViewModel[] routePolylines) {
        clearMapOverlays("stop");

        GoogleMap gmap = super.getMap();
        if (gmap == null || super.u() == null) {
            return;
        }

        Resources res = super.u().getResources();

        int whitePathSize = res.getDimensionPixelSize(R.dimen.white_path_size);
        int colorPathSize = res.getDimensionPixelSize(R.dimen.color_path_size);

        float zoom = gmap.a().b_3;
        // Each pair takes two consecutive z values, with the outline below the color. The first
        // pair gets 1 and 2, the next 3 and 4, so later models draw on top.
        int zIndex = 1;

        // The new stop list is registered before drawing so that updateStopMarkers, reached
        // through refreshPlacemarks, sees these markers.
        List<Marker> stopMarkers = new ArrayList<Marker>();
        markersByType.put("stop", stopMarkers);

        for (PolylineViewModel model : routePolylines) {
            // Skip polylines that are not shown at the current zoom level
            if (model.routeName == null || zoom < model.opacity || zoom > model.zIndex) {
                continue;
            }

            List<LatLng> latLngs = PolylineDecoder.decode(model.routeName);
            switch (model.color) {
                case 0:
                case 2:
                    PolylineOptions outlineOptions = new PolylineOptions().b(zIndex++);
                    PolylineOptions colorOptions = new PolylineOptions().b(zIndex++);

                    // Kind 2 draws its inner line in a fixed grey instead of model.startIndex.
                    // Both kinds use model.endIndex for the outline.
                    outlineOptions.a(model.endIndex);
                    if (model.color == 2) {
                        colorOptions.a(0xFFA7AEB9);
                    } else {
                        colorOptions.a(model.startIndex);
                    }

                    outlineOptions.a(latLngs);
                    colorOptions.a(latLngs);

                    outlineOptions.a(whitePathSize * model.lineWidth);
                    colorOptions.a(colorPathSize * model.lineWidth);

                    polylines.add(gmap.addPolyline(outlineOptions));
                    polylines.add(gmap.addPolyline(colorOptions));
                    break;
                case 1:
                    // A marker is placed on every point of the line
                    BitmapDescriptor stopIcon = AvatarUtils.createRouteIcon(model.startIndex, res, model.lineWidth);

                    MarkerOptions stopOptions = new MarkerOptions()
                            .icon(stopIcon).a(0.5f, 0.5f).b(true);
                    for (LatLng latLng : latLngs) {
                        // The same options object is moved to each point before it is added, so
                        // every stop marker shares the icon and settings.
                        stopOptions.position(latLng);
                        stopMarkers.add(gmap.addMarker(stopOptions));
                    }
                    break;
                default:
                    break;
            }
        }

        if (super.getMap() != null) {
            if (routeOverlay == null) {
                routeOverlay = new RoutePolylines(super.getMap(), super.j());
            }
            routeOverlay.draw(routePolylines, super.getMap().a());
        }

        refreshPlacemarks();
    }

    /**
     * The branch label is set and shown only for a non-empty branch name; this method never hides
     * it. With a route, empty strings go to the action bar so the route header is the only title.
     * Without a route, the route name container and tab strip are hidden.
     */
    private void updateRouteHeader(NearbyRoute route, String subtitle, String branchName) {
        if (route != null) {
            routeNameContainer.setVisibility(View.VISIBLE);
            super.getTabStrip().setVisibility(View.VISIBLE);

            super.setService(route);
            super.updateHeader(false, subtitle);

            if (!StringUtils.isNullOrEmpty(branchName)) {
                branch.setText(branchName);
                branch.setVisibility(View.VISIBLE);
            }

            ActionBar actionBar = super.getSupportActionBar();
            if (actionBar != null) {
                actionBar.a("");
                actionBar.b("");
            }
        } else {
            routeNameContainer.setVisibility(View.GONE);
            super.getTabStrip().setVisibility(View.GONE);
        }
    }

    /**
     * Shows the onboarding dialog when location is not permitted or the preference says it was
     * never shown; otherwise riding starts at once. Dismissing the dialog records the preference,
     * unmutes speech and starts riding. The model color replaces black only when there is no
     * route, and has_crowdsourcing stays false without a trip plan. Nothing happens while
     * super.k().isFinishing() is true.
     */
    private void showGoModeOnboarding(HeaderViewModel model) {
        final SharedPreferences prefs = super.j().getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE);
        boolean onboardingPrompted = prefs.getBoolean("go_mode_onboarding_shown", false);

        if (!ActivityTracker.isLocationPermitted(super.j(), false) || !onboardingPrompted) {
            if (!super.k().isFinishing()) {
                Bundle args = new Bundle();
                args.putInt("color", Color.BLACK);
                args.putInt("help_count", crowdCount);

                args.putBoolean("has_crowdsourcing", false);
                if (rideService != null && rideService.getRide() != null && rideService.getRide().tripPlan != null) {
                    args.putBoolean("has_crowdsourcing", rideService.getRide().tripPlan.hasCrowdsource);
                }

                if (model.route != null) {
                    args.putSerializable("route", model.route);
                } else {
                    args.putInt("color", model.color);
                }

                onboardingDialog = new GoModeOBDDialog();
                onboardingDialog.g(args);
                onboardingDialog.setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        prefs.edit().putBoolean("go_mode_onboarding_shown", true).apply();
                        TransitLib.setSpeechMuted(false);
                        startRidingIfNotStarted();
                    }
                });

                onboardingDialog.a(super.k().e(), "go_mode_obd");

                JSONObject info = rideService != null ? rideService.getStats() : null;
                StatsTracker.getInstance(super.j()).logEvent(R.string.stats_riding_mode, R.string.stats_go_prompt_permissions, info);
            }
        } else {
            startRidingIfNotStarted();
        }
    }

    /**
     * A "trip" argument starts a ride from the screen's arguments on every connection, including
     * one after a rebind. Without that argument, a service that has no ride completes the screen.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        rideService = (RidingModeService.LocalBinder) service;
        rideService.refreshRide();

        Bundle argsFromIntent = super.i();
        if (argsFromIntent != null && argsFromIntent.containsKey("trip")) {
            rideService.startRide(argsFromIntent);
        } else if (rideService.getRide() == null) {
            onRideCompleted(null);
        }
    }

    /**
     * Rebinds only while RidingModeService.rideActive is set; otherwise rideService stays null.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        rideService = null;
        if (RidingModeService.rideActive) {
            Intent riderService = new Intent(j(), RidingModeService.class);
            j().bindService(riderService, this, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Needs rideService to be bound: isRideStarted reports false without a binder, and the call
     * that follows uses the binder directly.
     */
    private void startRidingIfNotStarted() {
        if (!isRideStarted()) {
            rideService.startRiding();
        }
    }

    /**
     * Reports false when unbound or when the service has no ride.
     */
    private boolean isRideStarted() {
        TransitRide ride = rideService != null ? rideService.getRide() : null;
        return ride != null ? ride.isStarted : false;
    }

    @Override
    public void e(Bundle bundle) {
    }

    /**
     * The badge stays hidden while the overlap HUD is visible, and a badge that is already visible
     * is not faded in again.
     */
    private void showCrowdBadge() {
        if (overlappingHud.getVisibility() != View.VISIBLE && crowdContainer.getVisibility() != View.VISIBLE) {
            HighlightUtils.fadeIn(crowdContainer, 200L);
        }
    }

    private void hideCrowdBadge() {
        if (crowdContainer.getVisibility() == View.VISIBLE) {
            HighlightUtils.fadeOut(crowdContainer, 200L, View.GONE);
        }
    }

    /**
     * Resizes the pill to fit the current number while keeping its height. The collapsed width is
     * the measured number width plus the walker width plus 36 dp; for example, 30 + 40 + 72 px, at
     * a density where 36 dp is 72 px, gives 142. The expanded width swaps the walker for the
     * details, uses 64 dp, and also resizes the extra view.
     */
    private void showCrowdView() {
        if (animating) {
            return;
        }

        crowdNumber.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        crowd.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int newWidth;

        if (!crowdExpanded) {
            newWidth = crowdNumber.getMeasuredWidth() + crowdWalker.getWidth() + DensityUtils.dpToPx(36, j());
        } else {
            newWidth = crowdNumber.getMeasuredWidth() + crowdDetails.getMeasuredWidth() - crowdWalker.getWidth() + DensityUtils.dpToPx(64, j());
        }

        int startWidth = crowd.getWidth();
        int startHeight = crowd.getHeight();
        ResizeAnimation resize = new ResizeAnimation(crowd, startWidth, newWidth, startHeight, crowd.getHeight(), false);
        resize.setDuration(200L);
        resize.setListener(new ResizeAnimation.ResizeListener() {
            @Override
            public void onUpdate(float percentage) {
            }

            @Override
            public void onStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onEnd(Animation animation) {
                animating = false;
            }
        });
        crowd.setVisibility(View.VISIBLE);
        crowd.startAnimation(resize);

        if (crowdExpanded) {
            showCrowdExtra(newWidth);
        }
    }

    /**
     * Uses the laid-out number width, unlike showCrowdView's measured width. The walker animates
     * out when the resize starts. crowdExpanded is set, the details fade in and the 6 s hide is
     * scheduled only when the resize ends. The extra view starts its own resize at the same time.
     */
    private void expandCrowdDetails() {
        if (crowdExpanded || animating) {
            return;
        }

        crowdDetails.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int newWidth = crowdNumber.getWidth() + crowdDetails.getMeasuredWidth() - crowdWalker.getWidth() + DensityUtils.dpToPx(64, j());

        int startWidth = crowd.getWidth();
        int startHeight = crowd.getHeight();
        ResizeAnimation resize = new ResizeAnimation(crowd, startWidth, newWidth, startHeight, crowd.getHeight(), false);
        resize.setDuration(200L);
        resize.setListener(new ResizeAnimation.ResizeListener() {
            @Override
            public void onUpdate(float percentage) {
            }

            @Override
            public void onStart(Animation animation) {
                animating = true;
                HighlightUtils.animateOut(crowdWalker, 100L);
            }

            @Override
            public void onEnd(Animation animation) {
                crowdExpanded = true;
                animating = false;
                HighlightUtils.fadeIn(crowdDetails, 200L);

                scheduleCrowdHide();
            }
        });
        crowd.startAnimation(resize);

        showCrowdExtra(newWidth);
    }

    /**
     * Restarts the 6000 ms countdown. The Timer thread runs CrowdHideTask, which posts the hide
     * back to the UI thread.
     */
    private void scheduleCrowdHide() {
        if (crowdTimer != null) {
            crowdTimer.cancel();
            crowdTimer = null;
        }

        crowdTimer = new Timer();
        crowdTimer.schedule(new CrowdHideTask(), 6000L);
    }

    /**
     * Shrinks the pill to the number width plus 56 dp. The walker returns and crowdExpanded clears
     * only when the resize ends.
     */
    private void collapseCrowdDetails() {
        if (!crowdExpanded || animating) {
            return;
        }

        int startWidth = crowd.getWidth();
        int startHeight = crowd.getHeight();
        int endWidth = crowdNumber.getWidth() + DensityUtils.dpToPx(56, j());
        ResizeAnimation resize = new ResizeAnimation(crowd, startWidth, endWidth, startHeight, crowd.getHeight(), false);
        resize.setDuration(200L);
        resize.setListener(new ResizeAnimation.ResizeListener() {
            @Override
            public void onUpdate(float percentage) {
            }

            @Override
            public void onStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onEnd(Animation animation) {
                crowdExpanded = false;
                animating = false;

                HighlightUtils.fadeIn(crowdWalker, 100L);
            }
        });
        crowd.startAnimation(resize);
    }

    /**
     * The extra view ends 36 dp wider than the pill's target. A 142 px pill, with 36 dp as 72 px,
     * gives 214 px.
     */
    private void showCrowdExtra(int newWidth) {
        crowd.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int startWidth = crowdExtra.getWidth();
        int startHeight = crowdExtra.getHeight();
        int endWidth = newWidth + DensityUtils.dpToPx(36, j());
        ResizeAnimation resize = new ResizeAnimation(crowdExtra, startWidth, endWidth, startHeight, crowdExtra.getHeight(), false);
        resize.setDuration(200L);
        resize.setListener(new ResizeAnimation.ResizeListener() {
            @Override
            public void onUpdate(float percentage) {
            }

            @Override
            public void onStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onEnd(Animation animation) {
                animating = false;
            }
        });
        crowdExtra.startAnimation(resize);
        crowdExtra.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the flag to the map's c() only when a map exists and ActivityTracker reports location
     * permission; otherwise the call does nothing.
     */
    private void setLocationEnabled(boolean enable) {
        if (super.getMap() != null && ActivityTracker.isLocationPermitted(super.j(), false)) {
            super.getMap().c(enable);
        }
    }

    /**
     * The view is made visible first so the shrink to 60 dp can be seen. When the animation ends
     * it is set INVISIBLE, which keeps its layout space.
     */
    private void hideCrowdExtra() {
        int startWidth = crowdExtra.getWidth();
        int startHeight = crowdExtra.getHeight();
        int endWidth = DensityUtils.dpToPx(60, j());
        ResizeAnimation resize = new ResizeAnimation(crowdExtra, startWidth, endWidth, startHeight, crowdExtra.getHeight(), false);
        resize.setDuration(200L);
        resize.setListener(new ResizeAnimation.ResizeListener() {
            @Override
            public void onUpdate(float percentage) {
            }

            @Override
            public void onStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onEnd(Animation animation) {
                animating = false;
                crowdExtra.setVisibility(View.INVISIBLE);
            }
        });
        crowdExtra.startAnimation(resize);
        crowdExtra.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the Timer's background thread, so it only posts crowdHideRunnable to the UI thread.
     * If k() is null by then, the hide is dropped.
     */
    private class CrowdHideTask extends TimerTask {
        @Override
        public void run() {
            Activity activity = k();
            if (activity != null) {
                activity.runOnUiThread(crowdHideRunnable);
            }
        }
    }
}
