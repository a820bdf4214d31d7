/*
 * Drives a two-step commute setup on top of a map: the user picks a home place and a work place,
 * the screen checks the distance between them, loads trip plans, draws each leg as a pair of
 * polylines with end markers, and lists the lines found plus nearby lines in a recycler. Ripple
 * taps reveal a full-screen frame and request an address search screen. The chosen placemark comes
 * back through g, is saved as a favourite, and re-runs the distance check. Loader results arrive
 * in onLoadFinished: trip plans first, then the nearby loader they start, and both append to the
 * shared routes list. Bus events then move the camera, fly the temporary pins between the address
 * rows and their map positions, and finally switch to the nearby screen.
 */
package com.calvalio.droid.screen;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.RouteAdapter;
import com.calvalio.droid.animation.EaseInterpolator;
import com.calvalio.droid.event.CommuteRouteEvents;
import com.calvalio.droid.event.MapLayerEvents;
import com.calvalio.droid.event.ScreenEvents;
import com.calvalio.droid.conts.EaseConst;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.loader.NearbyRouteLoader;
import com.calvalio.droid.loader.TripPlanLoader;
import com.calvalio.droid.model.cpp.NearbyResult;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.NearbyService;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.model.cpp.riding.Leg;
import com.calvalio.droid.model.cpp.riding.TripPlan;
import com.calvalio.droid.model.cpp.riding.TripPlans;
import com.calvalio.droid.ui.RippleView;
import com.calvalio.droid.ui.TransitLinearLayoutManager;
import com.calvalio.droid.ui.drawable.SpinnerDrawable;
import com.calvalio.droid.util.StringUtils;
import com.calvalio.droid.util.HighlightUtils;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.GeoUtils;
import com.calvalio.droid.util.PolylineDecoder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the loader callbacks with Object results so one set of methods can take both
 * TripPlans and NearbyResult values, which onLoadFinished tells apart by type.
 */
public class CommuteConfigScreen extends BaseMapScreen implements LoaderManager.LoaderCallbacks<Object> {
    /**
     * onCreateLoader compares the requested id against tripPlanLoaderId to decide which loader to
     * build.
     */
    public static int tripPlanLoaderId = R.id.loader_trip_plan;
    public static int nearbyLoaderId = R.id.loader_nearby;
    /**
     * Monitor used by resetMapState only; no other method here synchronizes on it.
     */
    private final Object lock = new Object[0];
    @BindView(R.id.container_linear) protected LinearLayout containerLinear;
    @BindView(R.id.continue_ripple) protected RippleView continueRipple;
    @BindView(R.id.description_text) protected TextView descriptionText;
    @BindView(R.id.dismiss_button) protected TextView dismissButton;
    @BindView(R.id.home_address_linear) protected LinearLayout homeAddressLinear;
    @BindView(R.id.home_address_text) protected TextView homeAddressText;
    @BindView(R.id.home_bubble_frame) protected FrameLayout homeBubbleFrame;
    @BindView(R.id.home_city_text) protected TextView homeCityText;
    @BindView(R.id.home_icon_image) protected ImageView homeIconImage;
    @BindView(R.id.home_pen_frame) protected FrameLayout homePenFrame;
    @BindView(R.id.home_ripple) protected RippleView homeRipple;
    @BindView(R.id.loading) protected ImageView loading;
    @BindView(R.id.notify_disruption) protected TextView notifyOfDisruption;
    @BindView(R.id.options_linear) protected LinearLayout optionsLinear;
    @BindView(R.id.overmap_frame) protected FrameLayout overmapFrame;
    @BindView(R.id.pin_home_frame) protected FrameLayout pinHomeFrame;
    @BindView(R.id.pin_home_temp_image) protected ImageView pinHomeTempImage;
    @BindView(R.id.pin_work_frame) protected FrameLayout pinWorkFrame;
    @BindView(R.id.pin_work_temp_image) protected ImageView pinWorkTempImage;
    @BindView(R.id.reveal_frame) protected FrameLayout revealFrame;
    @BindView(R.id.routes_recycler) protected RecyclerView routesRecycler;
    @BindView(R.id.select_text_frame) protected FrameLayout selectTextFrame;
    @BindView(R.id.select_text_linear) protected LinearLayout selectTextLinear;
    @BindView(R.id.title_text) protected TextView titleText;
    @BindView(R.id.warning_text) protected TextView warningText;
    @BindView(R.id.work_address_linear) protected LinearLayout workAddressLinear;
    @BindView(R.id.work_address_text) protected TextView workAddressText;
    @BindView(R.id.work_bubble_frame) protected FrameLayout workBubbleFrame;
    @BindView(R.id.work_city_text) protected TextView workCityText;
    @BindView(R.id.work_icon_image) protected ImageView workIconImage;
    @BindView(R.id.work_pen_frame) protected FrameLayout workPenFrame;
    @BindView(R.id.work_ripple) protected RippleView workRipple;
    /**
     * Size of the negative bottom padding that resetMapState puts on the map view: the select-text
     * row height plus DensityUtils.dpToPx(24).
     */
    private int selectTextOffset;
    private RouteAdapter routesAdapter;
    private TransitLinearLayoutManager routesLayoutManager;
    private Placemark homePlacemark;
    private Placemark workPlacemark;
    /**
     * Orientation request saved by e() and restored by f(), so e must run before f for the restore
     * to be meaningful.
     */
    private int savedOrientation;
    /**
     * True from construction until the first a() call, so the onboarding-entered stat is logged
     * once per instance.
     */
    private boolean firstLaunch;
    /**
     * Set once showAddressViews has laid out the address rows. While it is true, onLoadFinished
     * ignores results and g skips the distance check. updateContinueState clears it before it
     * starts a trip-plan load.
     */
    private boolean addressesShown;
    /**
     * Set when the continue ripple completes; from then on resetMapState no longer changes the map
     * view's padding.
     */
    private boolean continueClicked;
    /**
     * Type ("home" or "work") whose search screen was requested; v() plays the reverse reveal for
     * it once and then clears it.
     */
    private String pendingType;
    /**
     * Built in addTripPlanRoutes from home, work and every decoded leg point, and used by
     * onChangeIndex to frame the camera. It stays null until a non-empty set of trip plans has
     * arrived.
     */
    private LatLngBounds.Builder boundsBuilder;
    /**
     * Each polyline and marker added to the map is tracked here so that clearMapOverlays can reach
     * all of them.
     */
    private List<Polyline> polylines = new ArrayList<>();
    private List<Marker> markers = new ArrayList<>();
    /**
     * Set by the first onDoneAction. After that, each onCameraPosition and each later onDoneAction
     * opens the nearby screen.
     */
    private boolean onboardingDone;
    /**
     * Map-side pin positions saved by positionPins; showAddressViews uses them as start points
     * when the pins fly back to the ripples.
     */
    private int pinHomeX;
    private int pinHomeY;
    private int pinWorkX;
    private int pinWorkY;
    /**
     * While true, positionPins does nothing. It is set when trip plans load and cleared by
     * onChangeIndex, so the next camera move places the pins again.
     */
    private boolean routesLoaded;
    /**
     * Adapter contents in order: a null placeholder at index 0, the commute title, the unique
     * lines from the trip plans, an optional nearby title with up to five nearby lines, and a
     * done-button entry.
     */
    private List<NearbyRoute> routes;
    private View mapView;
    /**
     * Screen positions of the home and work ripples. positionPins captures them only while the
     * continue ripple is not visible and otherwise reuses the earlier values as pin start points.
     */
    int[] homePinLocation = new int[2];
    private int[] workPinLocation = new int[2];

    /**
     * firstLaunch starts true so that a() logs the onboarding stat on its first run only.
     */
    public CommuteConfigScreen() {
        super(R.layout.screen_commute_config);
        firstLaunch = true;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled") public void a(View view, Bundle savedState) {
        super.a(view, savedState);
        setUpRippleListeners();
        // SRC_ATOP keeps the background drawable's shape and paints it in the bubble colour; the
        // two temporary pins below are tinted the same way.
        homeBubbleFrame.getBackground().setColorFilter(ContextCompat.c(j(), R.color.commute_config_bubble), PorterDuff.Mode.SRC_ATOP);
        workBubbleFrame.getBackground().setColorFilter(ContextCompat.c(j(), R.color.commute_config_bubble), PorterDuff.Mode.SRC_ATOP);

        // Kept in a field because resetMapState, x() and positionPins work on this view directly;
        // the first two null-check it, while positionPins reads it without a check.
        mapView = ButterKnife.findById(k(), R.id.map);

        ViewCompat.c(homeIconImage, 0.6f);
        ViewCompat.c(workIconImage, 0.6f);
        if (routesRecycler.getAdapter() == null) {
            routesLayoutManager = new TransitLinearLayoutManager(super.j());
            routesLayoutManager.c(true);
            routesRecycler.setHasFixedSize(true);
            routesRecycler.setLayoutManager(routesLayoutManager);
            routesRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
            routesAdapter = new RouteAdapter((TransitActivity) k(), j(), selectTextFrame, routesRecycler);
            routesRecycler.setAdapter(routesAdapter);
        }

        pinHomeTempImage.getBackground().setColorFilter(ContextCompat.c(j(), R.color.primary), PorterDuff.Mode.SRC_ATOP);
        pinWorkTempImage.getBackground().setColorFilter(ContextCompat.c(j(), R.color.primary), PorterDuff.Mode.SRC_ATOP);

        // The flag is cleared before logging, so the stat stays at one event per instance even
        // when this method runs again.
        if (this.firstLaunch) {
            this.firstLaunch = false;
            StatsTracker.getInstance(super.j()).logEvent(R.string.stats_onboarding, R.string.stats_enter_favorites_onboarding);
        }
    }

    /**
     * Clears the adapter and all map overlays while holding lock. Until continue has been clicked
     * it also pushes the map view's bottom padding negative. For example, a 120 px row plus a
     * dpToPx(24) of 72 gives a selectTextOffset of 192 and a padding of -192.
     */
    public void resetMapState() {
        synchronized (this.lock) {
            if (routesAdapter != null) {
                routesAdapter.clear();
            }
            if (!this.continueClicked && mapView != null) {
                ViewCompat.b(mapView, 0);
                selectTextOffset = selectTextLinear.getHeight() + DensityUtils.dpToPx(24, this.j());
                mapView.setPadding(0, 0, 0, -selectTextOffset);
            }
            clearMapOverlays();
        }
    }

    /**
     * Points the camera at the last known location, using a bounds whose two corners are the same
     * point, then zeroes the map padding. Overlays are cleared even when there is no map or no
     * location. onLoadFinished calls this before addTripPlanRoutes, so the clear cannot remove the
     * legs drawn just afterwards.
     */
    private void centerMapOnHome() {
        if (super.getMap() != null && super.getLastLocation() != null) {
            LatLng location = new LatLng(super.getLastLocation().getLatitude(), super.getLastLocation().getLongitude());
            LatLngBounds bounds = new LatLngBounds(location, location);

            this.getMap().a(CameraUpdateFactory.newLatLngBounds(bounds, 0));
            this.getMap().setPadding(0, 0, 0, 0);
        }
        clearMapOverlays();
    }

    @Override
    public int c() {
        return ContextCompat.c(this.j(), R.color.commute_config_background_accent);
    }

    @Override
    public void e() {
        super.e();
        savedOrientation = this.k().getRequestedOrientation();
        this.k().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        this.homeBubbleFrame.post(new Runnable() {
            @Override
            public void run() {
                // Guides the user one place at a time. The home bubble animates in while home is
                // unset, and the work bubble only once home is set and work is not. With both set,
                // neither bubble shows and both pens hide, and each placemark that is set also
                // sets its icon through ViewCompat.c with 1.0f.
                if (homePlacemark == null) {
                    CommuteConfigScreen.this.homePenFrame.setVisibility(View.VISIBLE);
                    animateBubbleIn(homeBubbleFrame, false);
                } else {
                    ViewCompat.c(homeIconImage, 1.0f);
                    homePenFrame.setVisibility(View.INVISIBLE);
                }
                if (workPlacemark == null) {
                    workPenFrame.setVisibility(View.VISIBLE);
                    if (homePlacemark != null) {
                        animateBubbleIn(workBubbleFrame, true);
                    }
                } else {
                    ViewCompat.c(workIconImage, 1.0f);
                    workPenFrame.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void v() {
        super.v();
        if (super.getMap() != null) {
            super.getMap().c(false);
            super.getMap().b().b(false);

            getMap().setMapStyle(MapStyleOptions.loadRawResourceStyle(k(), R.raw.map_blank));
        }
        if (this.pendingType != null) {
            this.revealBubble(this.pendingType, true);
            this.pendingType = null;
        }
    }

    @Override
    public void f() {
        this.k().setRequestedOrientation(this.savedOrientation);
        super.f();
    }

    @Override
    public void x() {
        if (this.getMap() != null) {
            this.getMap().c(true);
            this.getMap().b().b(true);
            getMap().setMapStyle(MapStyleOptions.loadRawResourceStyle(k(), R.raw.map_style));
        }
        resetMapState();
        if (mapView != null) {
            ViewCompat.b(mapView, 0);
            mapView.setPadding(0, 0, 0, 0);
        }
        super.x();
    }

    @Override
    public boolean b() {
        boolean handled = false;
        if (this.optionsLinear.getVisibility() == View.VISIBLE) {
            this.showAddressViews();
            handled = true;
        }
        return handled;
    }

    /**
     * Each ripple action runs when its ripple completes. Continue disables its ripple before
     * checking the distance; it is enabled again only by updateContinueState's warning path or by
     * positionPins, so a valid pair keeps it disabled while trip plans load.
     */
    private void setUpRippleListeners() {
        continueRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                continueClicked = true;
                continueRipple.setEnabled(false);
                CommuteConfigScreen.this.updateContinueState();
            }
        });
        homeRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                CommuteConfigScreen.this.revealBubble("home", false);
            }
        });
        workRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                CommuteConfigScreen.this.revealBubble("work", false);
            }
        });
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommuteConfigScreen.this.k().onBackPressed();
            }
        });
    }

    /**
     * On API 21 and above, grows a circular reveal of revealFrame from the tapped ripple over 400
     * ms, or shrinks it when reverse is true. The radius spans the longer screen side, so on a
     * 1080 by 1920 screen it runs from 0 to 1920 forward and from 1920 to 0 in reverse. A forward
     * reveal ends by opening the address search and a reverse one by hiding the frame. Older APIs
     * skip the animation and call requestAddressSearch at once.
     */
    private void revealBubble(final String type, final boolean reverse) {
        if (Build.VERSION.SDK_INT >= 21) {
            final View v;
            if ("home".equals(type)) {
                v = homeRipple;
            } else {
                v = workRipple;
            }
            int[] vLocation = new int[2];
            v.getLocationOnScreen(vLocation);

            // x is the ripple's horizontal centre and y its top edge, both in screen coordinates,
            // matching the coordinates the reveal is centred on.
            int x = vLocation[0] + v.getWidth() / 2;
            int y = vLocation[1];
            this.revealFrame.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int startRadius = 0;
            int startMax = Math.max(DensityUtils.getScreenWidth(k()), DensityUtils.getScreenHeight(k()));
            float endMax = startMax;
            if (reverse) {
                startRadius = startMax;
                endMax = 0;
            }
            Animator animator = ViewAnimationUtils.createCircularReveal(this.revealFrame, x, y, startRadius, endMax);
            animator.setInterpolator(new EaseInterpolator(EaseConst.QUAD_IN));
            animator.setDuration(400);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    CommuteConfigScreen.this.revealFrame.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!reverse) {
                        CommuteConfigScreen.this.requestAddressSearch(type);
                    } else {
                        CommuteConfigScreen.this.revealFrame.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        } else {
            this.requestAddressSearch(type);
        }
    }

    /**
     * Packs the type and, when one exists, the current placemark of that type, so the search
     * screen can start from it. It records the type for the reverse reveal in v() and sends a
     * ShowScreenEvent for the search layout through EventBus.a().d. Any type other than "home" is
     * handled as work here.
     */
    private void requestAddressSearch(final String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        if ("home".equals(type)) {
            if (this.homePlacemark != null) {
                args.putSerializable("placemark", this.homePlacemark);
            }
        } else if (this.workPlacemark != null) {
            args.putSerializable("placemark", this.workPlacemark);
        }
        this.pendingType = type;
        EventBus.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_commute_search_address, args));
    }

    /**
     * Returns from the route view to the address step. It removes overlays and shows the address
     * rows and the continue ripple, then a posted runnable fades the header views back in, hides
     * the option list and the select text, and flies both pins from their map positions back to
     * the ripples.
     */
    private void showAddressViews() {
        this.clearMapOverlays();
        homeAddressLinear.setVisibility(View.VISIBLE);
        workAddressLinear.setVisibility(View.VISIBLE);
        continueRipple.setVisibility(View.VISIBLE);

        // Animate the pins to the location
        continueRipple.post(new Runnable() {
            @Override
            public void run() {
                // Set inside the runnable, so it becomes true only after the queued pass runs;
                // from then on it blocks loader results and the distance check in g.
                CommuteConfigScreen.this.addressesShown = true;
                int[] homeLocation = new int[2];
                homeRipple.getLocationOnScreen(homeLocation);

                int[] workLocation = new int[2];
                workRipple.getLocationOnScreen(workLocation);

                continueRipple.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Pin targets are each ripple's left edge, raised by half the continue ripple's
                // measured height; for example, a ripple top at 900 and a 120 px continue ripple
                // give 840.
                int continueHomeX = homeLocation[0];
                int continueHomeY = homeLocation[1] - continueRipple.getMeasuredHeight() / 2;

                int continueWorkX = workLocation[0];
                int continueWorkY = workLocation[1] - continueRipple.getMeasuredHeight() / 2;

                setLoadingVisible(false);

                dismissButton.setVisibility(View.VISIBLE);
                setVisibilityAnimated(titleText, 400);
                titleText.setVisibility(View.VISIBLE);
                setVisibilityAnimated(descriptionText, 400);
                descriptionText.setVisibility(View.VISIBLE);
                setVisibilityAnimated(containerLinear, 500);
                containerLinear.setVisibility(View.VISIBLE);
                setVisibilityAnimated(overmapFrame, 600);
                fadeInView(optionsLinear, View.INVISIBLE, 400);
                fadeInView(selectTextFrame, View.INVISIBLE, 400);

                // Start points are pinHomeX, pinHomeY and the work pair saved by positionPins;
                // before positionPins has run they are all 0.
                movePinsBack(pinHomeFrame, pinHomeTempImage, pinHomeX, continueHomeX, pinHomeY, continueHomeY);
                movePinsBack(pinWorkFrame, pinWorkTempImage, pinWorkX, continueWorkX, pinWorkY, continueWorkY);
            }
        });
    }

    @Override
    public void g(Bundle args) {
        if (args != null) {
            Context context = super.j();
            if ("home".equals(args.getString("type"))) {
                if (homePlacemark != null) {
                    TransitLib.getInstance(context).removePlacemark(homePlacemark.getId());
                    String locationTypeName = TransitLib.getInstance(context).getLocationTypeName(Placemark.FavoriteType.HOME.ordinal());
                    StatsTracker.getInstance(context).logEvent(R.string.stats_search, R.string.favorite_remove, locationTypeName);
                }
                homePlacemark = (Placemark) args.getSerializable("placemark");
                saveFavorite(homePlacemark, Placemark.FavoriteType.HOME);
                if (homeBubbleFrame.getVisibility() == View.VISIBLE) {
                    fadeInView(homeBubbleFrame, View.INVISIBLE, 400);
                }
                // An empty address falls back to the placemark's name plus a subtitle computed for
                // its own position.
                if (!StringUtils.isEmpty(homePlacemark.getAddress())) {
                    homeAddressText.setText(homePlacemark.getAddress());
                    homeCityText.setText(homePlacemark.getLocality());
                } else {
                    homeAddressText.setText(homePlacemark.getName());
                    homeCityText.setText(homePlacemark.getSubtitle(homePlacemark.getLatLng()));
                }
                homeAddressLinear.setVisibility(View.VISIBLE);
            } else if ("work".equals(args.getString("type"))) {
                if (workPlacemark != null) {
                    TransitLib.getInstance(context).removePlacemark(workPlacemark.getId());
                    String locationTypeName = TransitLib.getInstance(context).getLocationTypeName(Placemark.FavoriteType.WORK.ordinal());
                    StatsTracker.getInstance(context).logEvent(R.string.stats_search, R.string.favorite_remove, locationTypeName);
                }
                workPlacemark = (Placemark) args.getSerializable("placemark");
                saveFavorite(workPlacemark, Placemark.FavoriteType.WORK);
                if (workBubbleFrame.getVisibility() == View.VISIBLE) {
                    fadeInView(workBubbleFrame, View.INVISIBLE, 400);
                }
                if (!StringUtils.isEmpty(workPlacemark.getAddress())) {
                    workAddressText.setText(workPlacemark.getAddress());
                    workCityText.setText(workPlacemark.getLocality());
                } else {
                    workAddressText.setText(workPlacemark.getName());
                    workCityText.setText(workPlacemark.getSubtitle(workPlacemark.getLatLng()));
                }
                workAddressLinear.setVisibility(View.VISIBLE);
            }
            // Clearing the bundle means a repeat call with the same args finds no type and stores
            // nothing again.
            args.clear();
        }
        if (!addressesShown) {
            updateContinueState();
        }
    }

    /**
     * Acts only when both places are set. A GeoUtils.distanceBetween result above 50 and below
     * 100000 hides any warning, clears addressesShown, hands the trip-plan loader id and this
     * object to t().b, and shows the spinner. Otherwise a warning is shown and continue is enabled
     * again: 30 gives the not-available message and 150000 the unsupported-trip message. Exactly
     * 50 counts as too close and exactly 100000 as too far.
     */
    private void updateContinueState() {
        if (homePlacemark != null && workPlacemark != null) {
            double distance = GeoUtils.distanceBetween(homePlacemark.getLatLng(), workPlacemark.getLatLng());
            if (distance > 50.0) {
                if (distance < 100000.0) {
                    if (warningText.getVisibility() == View.VISIBLE) {
                        fadeInView(warningText, View.INVISIBLE, 100);
                    }
                    // Cleared so that onLoadFinished accepts the results the trip-plan loader
                    // delivers.
                    addressesShown = false;
                    super.t().b(tripPlanLoaderId, null, this);
                    setLoadingVisible(true);
                    return;
                } else {
                    warningText.setText(R.string.alert_directions_unsupported_split_graph_trip_message);
                }
            } else {
                warningText.setText(R.string.alert_directions_not_available_message);
            }
            setVisibilityAnimated(warningText, 300);
            continueRipple.setEnabled(true);
        }
    }

    /**
     * Delegates to HighlightUtils.fadeOut, passing the duration and final visibility through;
     * every caller here passes INVISIBLE.
     */
    private void fadeInView(View view, int finalVisibility, int duration) {
        HighlightUtils.fadeOut(view, duration, finalVisibility);
    }

    /**
     * Delegates to HighlightUtils.fadeIn with the given duration.
     */
    private void setVisibilityAnimated(View view, int duration) {
        HighlightUtils.fadeIn(view, duration);
    }

    /**
     * Pops a bubble out from its bottom-left corner, or from its bottom-right corner when showWork
     * is true. It scales from zero over 600 ms with a back-out ease while fading in linearly over
     * 400 ms. AnimationSet(false) lets each child keep its own interpolator and duration, and the
     * view becomes visible only when the animation starts.
     */
    private void animateBubbleIn(final View view, boolean showWork) {
        view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int pivotY = view.getMeasuredHeight();
        int pivotX = 0;
        if (showWork) {
            pivotX = view.getMeasuredWidth();
        }
        ScaleAnimation scaleBubble = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, pivotX, pivotY);
        scaleBubble.setInterpolator(new EaseInterpolator(EaseConst.BACK_OUT));
        scaleBubble.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        AlphaAnimation fadeBubble = new AlphaAnimation(0.0f, 1.0f);
        fadeBubble.setInterpolator(new EaseInterpolator(EaseConst.LINEAR));
        scaleBubble.setDuration(600);
        fadeBubble.setDuration(400);
        AnimationSet bubbleAnimation = new AnimationSet(false);
        bubbleAnimation.addAnimation(scaleBubble);
        bubbleAnimation.addAnimation(fadeBubble);
        view.startAnimation(bubbleAnimation);
    }

    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args) {
        return id == tripPlanLoaderId ? (Loader<Object>) (Loader) new TripPlanLoader(j(), homePlacemark, workPlacemark)
                : (Loader<Object>) (Loader) new NearbyRouteLoader(super.k(), false, true);
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, Object result) {
        if (!this.addressesShown) {
            if (result instanceof TripPlans) {
                resetMapState();
                this.routesLoaded = true;
                centerMapOnHome();
                addTripPlanRoutes((TripPlans) result);
            } else if (result != null) {
                addNearbyResults((NearbyResult) result);
            } else {
                final NearbyRoute doneRoute = new NearbyRoute();
                doneRoute.setMode("done_button");
                routes.add(doneRoute);
                routesAdapter.setRoutes(routes);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Object> loader) {

    }

    /**
     * Adds a nearby title and at most five nearby routes, but only when the result has more than
     * one service. Duplicates of lines already listed are skipped without using up the cap, and
     * services that are not NearbyRoute instances are ignored. For example, with eight entries
     * after the title the cap is 13, and the loop stops once five new routes bring the size to 13.
     * The done entry is appended either way, and the whole list goes to the adapter.
     */
    private void addNearbyResults(NearbyResult result) {
        if (result.getServices() != null && result.getServices().length > 1) {
            final NearbyRoute routeHeader = new NearbyRoute();
            routeHeader.setMode("title");
            routeHeader.setShortName(this.a(R.string.nearby_lines));
            routes.add(routeHeader);
            int cap = routes.size() + 5;
            for (NearbyService service : result.getServices()) {
                if (routes.size() >= cap) {
                    break;
                }
                if (service != null && service instanceof NearbyRoute) {
                    addRouteIfAbsent((NearbyRoute) service);
                }
            }
        }
        final NearbyRoute doneRoute = new NearbyRoute();
        doneRoute.setMode("done_button");
        routes.add(doneRoute);
        routesAdapter.setRoutes(routes);
    }

    /**
     * Needs at least one plan; with none, nothing is drawn, routes keeps its old value and the
     * nearby loader is not started. Each leg's encoded shape is decoded, added to the camera
     * bounds and drawn as a wider background line under a narrower front line. Legs with a service
     * add that line to routes and get markers at both ends, so their decoded shape must hold at
     * least one point. Legs without a service use a fixed colour at 60 % width.
     */
    private void addTripPlanRoutes(TripPlans result) {
        if (result != null && result.tripPlans.length > 0) {
            int defaultPolylineLineSize = l().getDimensionPixelSize(R.dimen.color_polyline_size);
            boundsBuilder = LatLngBounds.builder();
            boundsBuilder.include(homePlacemark.getLatLng());
            boundsBuilder.include(workPlacemark.getLatLng());

            routes = new ArrayList<>();
            // Placeholder at index 0; addRouteIfAbsent skips this index when it compares ids.
            routes.add(null);
            NearbyRoute routeHeader = new NearbyRoute();
            routeHeader.setMode("title");
            routeHeader.setShortName(this.a(R.string.commute_lines));
            routes.add(routeHeader);
            for (int i = 0; i < result.tripPlans.length; i++) {
                TripPlan tripPlan = result.tripPlans[i];
                for (int j = 0; j < tripPlan.legs.length; j++) {
                    float percentSize;
                    Leg leg = tripPlan.legs[j];

                    List<LatLng> coordinates = PolylineDecoder.decode(leg.shape);
                    for (LatLng coordinate : coordinates) {
                        boundsBuilder.include(coordinate);
                    }

                    int routeColor;

                    final PolylineOptions polylineOptions = new PolylineOptions().b(j);
                    PolylineOptions polylineBackground = new PolylineOptions().b(j);

                    if (leg.service != null) {
                        percentSize = 1.0f;
                        this.addRouteIfAbsent((NearbyRoute) leg.service);
                        routeColor = leg.service.getColor();
                        polylineBackground.a(leg.service.getTopGlossColor());

                        BitmapDescriptor frontIcon = AvatarUtils.createRouteMarkerIcon(leg.service.getColor(), ContextCompat.c(j(), R.color.commute_config_background), polylineBackground.d(), DensityUtils.dpToPx(1, j()), l(), 0.8f);
                        // A single MarkerOptions is reused: after the first marker is added, its
                        // position moves to the last decoded point for the second marker.
                        MarkerOptions markerOptions = new MarkerOptions().icon(frontIcon).a(0.35f, 0.35f).b(true);
                        markerOptions.position(coordinates.get(0));
                        Marker firstMarker = this.getMap().addMarker(markerOptions);
                        markers.add(firstMarker);

                        markerOptions.position(coordinates.get(coordinates.size() - 1));
                        Marker lastMarker = this.getMap().addMarker(markerOptions);
                        markers.add(lastMarker);
                    } else {
                        percentSize = 0.6f;
                        polylineBackground.a(1299745425);
                        routeColor = 1299745425;
                    }

                    polylineBackground.a(coordinates);
                    // Widths scale the color_polyline_size dimension. At 10 px, a service leg gets
                    // a 13 px background and a 10 px front line, and a leg without a service gets
                    // 9 px and 6 px.
                    polylineBackground.a((0.3f + percentSize) * defaultPolylineLineSize);
                    polylineOptions.a(routeColor);
                    polylineOptions.a(coordinates);
                    polylineOptions.a(defaultPolylineLineSize * percentSize);

                    // The background line is added before the front line, and both are tracked in
                    // polylines so clearMapOverlays reaches them.
                    polylines.add(this.getMap().addPolyline(polylineBackground));
                    polylines.add(this.getMap().addPolyline(polylineOptions));
                }
            }
            // Nearby routes are requested only after the plan lines are listed, so nearby results
            // are appended after them and lines already present can be skipped as duplicates.
            super.t().b(nearbyLoaderId, null, this);
        }
    }

    /**
     * Appends route unless an entry from index 1 onward has the same global route id. Index 0 is
     * skipped because it holds the null placeholder. The scan is linear over the whole list on
     * every call.
     */
    private void addRouteIfAbsent(NearbyRoute route) {
        boolean isUnique = true;
        for (int i = 0; i < routes.size(); i++) {
            if (route != null && i != 0) {
                if (route.getGlobalRouteID() == routes.get(i).getGlobalRouteID()) {
                    isUnique = false;
                    break;
                }
            }
        }
        if (isUnique) {
            routes.add(route);
        }
    }

    /**
     * Shows both pin frames and slides animView from the start point to the finish point over 800
     * ms with a quad-out ease, keeping the end position. When the slide starts, targetMarker
     * shrinks to 80 % around its bottom centre and both ripples are hidden.
     */
    private void movePinsToTarget(final View animView, final View targetMarker, int startX, int finishX, int startY, int finishY) {
        pinHomeFrame.setVisibility(View.VISIBLE);
        pinWorkFrame.setVisibility(View.VISIBLE);
        final TranslateAnimation pinAnimation = new TranslateAnimation(Animation.ABSOLUTE, startX, Animation.ABSOLUTE, finishX, Animation.ABSOLUTE, startY, Animation.ABSOLUTE, finishY);
        final ScaleAnimation pinScale = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, targetMarker.getWidth() / 2, targetMarker.getHeight());
        pinScale.setDuration(800);
        pinScale.setFillAfter(true);
        pinAnimation.setDuration(800);
        pinAnimation.setFillAfter(true);
        pinAnimation.setInterpolator(new EaseInterpolator(EaseConst.QUAD_OUT));
        pinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                targetMarker.startAnimation(pinScale);
                homeRipple.setVisibility(View.INVISIBLE);
                workRipple.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animView.setAnimation(pinAnimation);
    }

    /**
     * Reverses movePinsToTarget. It slides the pin over 800 ms while growing the marker from 80 %
     * back to full size, and at the end shows the ripples again and hides both pin frames.
     */
    private void movePinsBack(final View animView, final View targetMarker, int startX, int finishX, int startY, int finishY) {
        final TranslateAnimation pinAnimation = new TranslateAnimation(Animation.ABSOLUTE, startX, Animation.ABSOLUTE, finishX, Animation.ABSOLUTE, startY, Animation.ABSOLUTE, finishY);
        final ScaleAnimation pinScale = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, targetMarker.getWidth() / 2, targetMarker.getHeight());
        pinScale.setDuration(800);
        pinScale.setFillAfter(true);
        pinAnimation.setDuration(800);
        pinAnimation.setFillAfter(true);
        pinAnimation.setInterpolator(new EaseInterpolator(EaseConst.QUAD_OUT));
        pinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                targetMarker.startAnimation(pinScale);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                homeRipple.setVisibility(View.VISIBLE);
                workRipple.setVisibility(View.VISIBLE);
                pinHomeFrame.setVisibility(View.INVISIBLE);
                pinWorkFrame.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animView.setAnimation(pinAnimation);
    }

    /**
     * Calls a() on each tracked polyline and marker, then empties both lists, so later calls and
     * new drawings start from empty lists.
     */
    private void clearMapOverlays() {
        for (Polyline polyline : this.polylines) {
            polyline.a();
        }
        for (Marker marker : this.markers) {
            marker.a();
        }
        this.polylines.clear();
        this.markers.clear();
    }

    /**
     * On API 14 and above, the spinner drawable is created on first show, white and as wide as
     * progress_width, and reused afterwards; the cast expects the image's drawable to be a
     * SpinnerDrawable or null. Hiding only changes visibility and does not touch the drawable.
     */
    private void setLoadingVisible(boolean visible) {
        if (visible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                SpinnerDrawable drawable = (SpinnerDrawable) loading.getDrawable();
                if (drawable == null) {
                    float width = super.j().getResources().getDimension(R.dimen.progress_width);
                    drawable = new SpinnerDrawable(Color.WHITE, width);
                    loading.setImageDrawable(drawable);
                }
                drawable.start();
                loading.setVisibility(View.VISIBLE);
            } else {
                loading.setVisibility(View.VISIBLE);
            }
        } else {
            loading.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeIndex(CommuteRouteEvents.ChangeIndexEvent event) {
        CommuteConfigScreen.this.routesLayoutManager.e(0);
        ViewCompat.d(pinHomeTempImage, 1f);
        ViewCompat.e(pinHomeTempImage, 1f);

        LayoutInflater inflater = LayoutInflater.from(super.j());
        // Cells are inflated only to measure their heights and are never attached to the view
        // tree.
        View largeView = inflater.inflate(R.layout.cell_route, null, false);
        largeView.measure(-1, -2);
        int largeCellHeight = largeView.getMeasuredHeight();

        View smallView = inflater.inflate(R.layout.cell_route_done, null, false);
        smallView.measure(-1, -2);
        int smallCellHeight = smallView.getMeasuredHeight();

        int topPadding = DensityUtils.getScreenHeight(this.k()) - (smallCellHeight + this.routesAdapter.getHeaderHeight() + selectTextLinear.getHeight() / 2 + largeCellHeight);
        int leftPadding = DensityUtils.getScreenWidth(this.k());
        int bottomPadding = event.padding / 2;
        fadeInView(homeAddressLinear, View.INVISIBLE, 200);
        fadeInView(workAddressLinear, View.INVISIBLE, 200);
        if (warningText.getVisibility() == View.VISIBLE) {
            fadeInView(warningText, View.INVISIBLE, 200);
        }

        routesLoaded = false;

        this.getMap().a(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), leftPadding, topPadding, bottomPadding));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapTranslated(MapLayerEvents.MapTranslatedEvent event) {
        this.positionPins();
    }

    @Override
    public void onCameraPosition(MapLayerEvents.CameraPositionEvent event) {
        super.onCameraPosition(event);
        if (onboardingDone) {
            EventBus.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_nearby));
        } else {
            this.positionPins();
        }
    }

    /**
     * Runs only while routesLoaded is false, and needs a map plus both placemarks. Start points
     * are the ripple positions raised by 24 dp. Finish points are the home and work placemarks
     * projected to the screen, moved left by half the ripple width and up by the home ripple's
     * height, plus ViewCompat.n(mapView). The finish points are saved for movePinsBack. Then the
     * pins fly out, the header views fade, and the option list and select text appear.
     */
    public void positionPins() {
        if (!this.routesLoaded) {

            int distanceFromBottomPin = DensityUtils.dpToPx(24, this.j());

            // Ripple positions are read only while continue is hidden; once it shows, the values
            // captured earlier are kept as start points.
            if (continueRipple.getVisibility() != View.VISIBLE) {
                homePinLocation = new int[2];
                homeRipple.getLocationOnScreen(homePinLocation);

                workPinLocation = new int[2];
                workRipple.getLocationOnScreen(workPinLocation);
            }

            // Get the position of the home and work pins on the map
            final Point home = this.getMap().c().toScreenLocation(this.homePlacemark.getLatLng());
            final int pinStartHomeX = homePinLocation[0];
            final int pinStartHomeY = homePinLocation[1] - distanceFromBottomPin;
            final int pinFinishHomeX = home.x - homeRipple.getWidth() / 2;
            final int pinFinishHomeY = home.y - homeRipple.getHeight() + (int) ViewCompat.n(mapView);

            final Point work = this.getMap().c().toScreenLocation(this.workPlacemark.getLatLng());
            final int pinStartWorkX = workPinLocation[0];
            final int pinStartWorkY = workPinLocation[1] - distanceFromBottomPin;
            final int pinFinishWorkX = work.x - workRipple.getWidth() / 2;
            final int pinFinishWorkY = work.y - homeRipple.getHeight() + (int) ViewCompat.n(mapView);

            pinHomeX = pinFinishHomeX;
            pinHomeY = pinFinishHomeY;
            pinWorkX = pinFinishWorkX;
            pinWorkY = pinFinishWorkY;

            // Continue is enabled again but hidden while the route list is showing.
            if (continueRipple.getVisibility() == View.VISIBLE) {
                continueRipple.setEnabled(true);
                continueRipple.setVisibility(View.INVISIBLE);
            }
            movePinsToTarget(pinHomeFrame, pinHomeTempImage, pinStartHomeX, pinFinishHomeX, pinStartHomeY, pinFinishHomeY);
            movePinsToTarget(pinWorkFrame, pinWorkTempImage, pinStartWorkX, pinFinishWorkX, pinStartWorkY, pinFinishWorkY);

            setLoadingVisible(false);

            dismissButton.setVisibility(View.INVISIBLE);
            fadeInView(titleText, View.INVISIBLE, 400);
            fadeInView(descriptionText, View.INVISIBLE, 400);
            fadeInView(containerLinear, View.INVISIBLE, 500);
            fadeInView(overmapFrame, View.INVISIBLE, 600);
            optionsLinear.setVisibility(View.VISIBLE);
            setVisibilityAnimated(selectTextFrame, 400);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoneAction(CommuteRouteEvents.DoneActionEvent test) {
        if (!this.onboardingDone) {
            this.onboardingDone = true;
            if (this.getMap() != null && this.getLastLocation() != null) {
                LatLng location = new LatLng(this.getLastLocation().getLatitude(), this.getLastLocation().getLongitude());
                LatLngBounds bounds = new LatLngBounds(location, location);

                this.getMap().a(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                this.getMap().setPadding(0, 0, 0, 0);
            } else {
                EventBus.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_nearby));
            }
            clearMapOverlays();
            StatsTracker.getInstance(j()).logEvent(R.string.stats_onboarding, R.string.stats_start_using_transit);
        } else {
            EventBus.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_nearby));
        }
    }

    /**
     * Marks the placemark as a home or work favourite with the localised name, then stores it
     * through TransitLib.selectPlacemark and writes the returned id back onto the placemark. g
     * uses that id to remove the placemark when it is replaced. A type other than HOME or WORK
     * gets no name set here.
     */
    private void saveFavorite(Placemark placemark, Placemark.FavoriteType favoriteType) {
        placemark.setFavoriteType(favoriteType);
        switch (favoriteType) {
            case HOME:
                placemark.setFavoriteName(this.a(R.string.home));
                break;
            case WORK:
                placemark.setFavoriteName(this.a(R.string.work));
                break;
        }

        Context context = super.j();
        placemark.setId(TransitLib.getInstance(context).selectPlacemark(placemark));

        String locationTypeName = TransitLib.getInstance(context).getLocationTypeName(favoriteType.ordinal());
        StatsTracker.getInstance(context).logEvent(
                R.string.stats_search,
                R.string.stats_save_location,
                locationTypeName);
    }
}
