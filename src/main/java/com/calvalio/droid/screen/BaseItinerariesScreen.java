/*
 * Drives the header and direction tabs of map screens that show one transit service, and animates
 * vehicle markers on the map. The service, optional stop and allRoute flag come from the bundle
 * read in a(View, Bundle), or the service comes later through setService. updateHeader styles the
 * header according to the service's type and then hands off to updateTabStrip, which builds one or
 * more tabs depending on the subclass and whether a stop is set. animateMarker keeps one Handler
 * per marker in markerHandlers, and both f() and a direction change in e(int) cancel every pending
 * frame and empty that map.
 */
package com.calvalio.droid.screen;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.l;
import android.support.v4.content.m;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.R;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.NearbyService;
import com.calvalio.droid.model.cpp.NearbySimpleItems;
import com.calvalio.droid.model.cpp.NearbyUber;
import com.calvalio.droid.model.cpp.RouteDirection;
import com.calvalio.droid.model.cpp.Stop;
import com.calvalio.droid.ui.span.PagerSlidingTabStrip;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.RouteImageUtility;
import com.calvalio.droid.util.RouteViewUtils;
import com.calvalio.droid.util.StringUtils;
import com.calvalio.droid.util.TypefaceUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseItinerariesScreen extends BaseMapScreen implements PagerSlidingTabStrip.a {
    private boolean allRoute;
    private NearbyService service;
    @BindView(R.id.route_branch)
    protected TextView branch;
    @BindView(R.id.header_container)
    protected View headerContainer;
    @BindView(R.id.route_image_left)
    protected ImageView imageLeft;
    @BindView(R.id.route_image_right)
    protected ImageView imageRight;
    private Stop stop;
    @BindView(R.id.severe_alert)
    protected ImageView severeAlert;
    @BindView(R.id.route_number)
    protected TextView shortName;
    @BindView(R.id.tabStrip)
    protected PagerSlidingTabStrip tabStrip;
    @BindView(R.id.vehicle_warning)
    protected View vehicleWarningView;
    /**
     * One Handler per marker, so a new animateMarker call on a marker can cancel that marker's
     * queued frames without touching the others; entries are only ever removed all together.
     */
    private Map<com.google.android.gms.maps.model.c, Handler> markerHandlers = new HashMap<>();

    public View getVehicleWarningView() {
        return this.vehicleWarningView;
    }

    public PagerSlidingTabStrip getTabStrip() {
        return this.tabStrip;
    }

    public NearbyService getService() {
        return this.service;
    }

    public Stop getStop2() {
        return this.stop;
    }

    public boolean isAllRoute() {
        return this.allRoute;
    }

    public BaseItinerariesScreen(int v) {
        super(v);
    }

    @Override
    public void a(View view, Bundle bundle) {
        super.a(view, bundle);
        this.shortName.setTypeface(TypefaceUtils.getTypeface(view.getContext()));
        this.branch.setTypeface(TypefaceUtils.getTypeface(view.getContext()));
        // Only keys that are present are applied: a missing service key leaves the field
        // unchanged, a missing stop key resets stop to null, and a missing allRoute key gives
        // false.
        Bundle arguments = super.i();
        if (arguments != null) {
            if (arguments.containsKey("service")) {
                this.service = (NearbyService) arguments.getSerializable("service");
                // -1 as a color int is opaque white, so the toolbar is tinted only when the
                // service uses some other text color.
                if (this.service != null && this.service.getTextColor() != -1) {
                    super.tintToolbar((Toolbar) ButterKnife.findById(view, R.id.toolbar), this.service.getTextColor());
                }
            }
            if (arguments.containsKey("stop")) {
                this.stop = (Stop) arguments.getSerializable("stop");
            } else {
                this.stop = null;
            }
            this.allRoute = arguments.getBoolean("allRoute", false);
        }
        ((ViewGroup.MarginLayoutParams) this.imageLeft.getLayoutParams()).leftMargin = 0;
    }

    @Override
    public void v() {
        super.v();
        // Resets the map view's vertical offset to zero: on API 11+ through its translation, and
        // on older versions through a zero-length animation whose fillAfter keeps the result.
        View findViewById = super.k().findViewById(R.id.map);
        if (findViewById != null) {
            if (Build.VERSION.SDK_INT >= 11) {
                findViewById.setTranslationY(0.0f);
                return;
            }
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f);
            translateAnimation.setDuration(0L);
            translateAnimation.setFillAfter(true);
            findViewById.startAnimation(translateAnimation);
        }
    }

    @Override
    public void f() {
        super.f();
        // Cancels every queued marker frame before dropping the handlers, so no runnable keeps
        // moving a marker after this call.
        for (Handler handler : this.markerHandlers.values()) {
            handler.removeCallbacksAndMessages(null);
        }
        this.markerHandlers.clear();
    }

    @Override
    public int getActionRowColor() {
        return this.service != null ? this.service.getActionRowColor() : super.getActionRowColor();
    }

    public void updateHeader(boolean z) {
        updateHeader(z, null);
    }

    /**
     * z decides whether this screen registers as the tab strip's page-change listener, and a
     * non-empty str replaces the current direction's headsign in single-tab layouts. service must
     * be non-null here, because its color and alert flag are read whatever its type.
     */
    public void updateHeader(boolean z, String str) {
        m.c<Bitmap> headerLayoutListener = new m.c<Bitmap>() {
            @Override
            public void a(m<Bitmap> mVar, Bitmap bitmap) {
                l activity = BaseItinerariesScreen.this.k();
                if (activity != null) {
                    View findViewById = BaseItinerariesScreen.this.headerContainer.findViewById(R.id.route_name_container);
                    // Measures the route name container at its natural size so its width can be
                    // compared with the room left beside the header's side controls.
                    findViewById.measure(-2, -2);
                    // Left-align the route name when it is too wide for the header
                    if (findViewById.getMeasuredWidth() > ((int) (activity.getWindowManager().getDefaultDisplay().getWidth() - (170.0f * BaseItinerariesScreen.this.l().getDisplayMetrics().density)))) {
                        // Example: a 1080 px wide display at density 3 leaves 1080 - 510 = 570 px,
                        // so a 600 px name is moved to gravity 3 (LEFT) with a 40 dp margin, which
                        // is 120 px here. Nothing changes when the name fits or when no activity
                        // is attached.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) findViewById.getLayoutParams();
                        layoutParams.gravity = 3;
                        layoutParams.leftMargin = (int) DensityUtils.dpToPx(40.0f, BaseItinerariesScreen.this.l());
                    }
                }
            }
        };
        // Only route services show the number, the branch and two images. The other two kinds show
        // a single logo tinted with the service's text color and hide the number, the branch and
        // the right image.
        if (this.service instanceof NearbyRoute) {
            RouteViewUtils.setRouteName(this.shortName, this.branch, (NearbyRoute) this.service);
            RouteViewUtils.setRouteImages(this.imageLeft, this.imageRight, this.shortName, (NearbyRoute) this.service, headerLayoutListener);
        } else if (this.service instanceof NearbyUber) {
            this.imageLeft.setImageResource(R.drawable.uber_logo);
            this.imageLeft.setColorFilter(this.service.getTextColor(), PorterDuff.Mode.SRC_ATOP);
            this.shortName.setVisibility(8);
            this.imageRight.setVisibility(8);
            this.branch.setVisibility(8);
        } else if (this.service instanceof NearbySimpleItems) {
            RouteImageUtility.loadImage(j(), ((NearbySimpleItems) this.service).getLogoImageName(), RouteImageUtility.RouteImageType.PUSH_ICON, this.imageLeft);
            this.imageLeft.setColorFilter(this.service.getTextColor(), PorterDuff.Mode.SRC_ATOP);
            this.shortName.setVisibility(8);
            this.imageRight.setVisibility(8);
            this.branch.setVisibility(8);
        }
        // Runs the width check right away with whatever the header holds now; for routes, the same
        // listener is also handed to setRouteImages.
        headerLayoutListener.a(null, null);
        this.headerContainer.setBackgroundColor(this.service.getColor());
        boolean shouldShowAlertIcon = this.service.shouldShowAlertIcon();
        // The alert icon is visible only when the service asks for it, but its tint and click
        // handler are set either way.
        this.severeAlert.setVisibility(shouldShowAlertIcon ? 0 : 8);
        this.severeAlert.setColorFilter(this.service.getTextColor());
        this.severeAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("service", BaseItinerariesScreen.this.service);
                bundle.putBoolean("fromAllRoute", BaseItinerariesScreen.this.allRoute);
                // Route services that support live data open the topics screen and other routes
                // open the alert screen, while every non-route service goes to topics. The bundle
                // carries the service, plus allRoute under the key fromAllRoute.
                if (BaseItinerariesScreen.this.service instanceof NearbyRoute) {
                    if (((NearbyRoute) BaseItinerariesScreen.this.service).isSupportLive()) {
                        org.greenrobot.eventbus.c.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_topics, bundle));
                    } else {
                        org.greenrobot.eventbus.c.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_alert, bundle));
                    }
                } else {
                    org.greenrobot.eventbus.c.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_topics, bundle));
                }
            }
        });
        updateTabStrip(z, str);
    }

    public void setHeaderTitle(int i) {
        this.shortName.setText(i);
        // Switches the header to a plain title: action-bar title style, white text, and the name
        // container pinned left and vertically centred (gravity 19 is LEFT | CENTER_VERTICAL) with
        // a 40 dp margin.
        this.shortName.setTextAppearance(super.k(), R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);
        this.shortName.setTextColor(-1);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.headerContainer.findViewById(R.id.route_name_container).getLayoutParams();
        layoutParams.gravity = 19;
        layoutParams.leftMargin = (int) DensityUtils.dpToPx(40.0f, super.l());
    }

    public NearbyRoute getRoute() {
        // Returns null for every service that is not a route.
        if (getService() instanceof NearbyRoute) {
            return (NearbyRoute) getService();
        }
        return null;
    }

    @Override
    public void e(int i) {
        // Only route services react. The new direction index is applied, and the changed service
        // is written back into the same bundle under service so the bundle holds the new
        // direction. The branch label is refreshed without touching the number, and all pending
        // marker frames are cancelled.
        if (this.service instanceof NearbyRoute) {
            ((NearbyRoute) this.service).changeDirection(i);
            super.i().putSerializable("service", this.service);
            RouteViewUtils.setRouteName(null, this.branch, (NearbyRoute) this.service);
            for (Handler handler : this.markerHandlers.values()) {
                handler.removeCallbacksAndMessages(null);
            }
            this.markerHandlers.clear();
        }
    }

    private void updateTabStrip(boolean z, String str) {
        // Services without directions get no tabs at all; the strip is hidden and left unstyled.
        if (!(this.service instanceof NearbyService.DirectionedService)) {
            this.tabStrip.setVisibility(8);
            return;
        }
        NearbyService.DirectionedService directionedService = (NearbyService.DirectionedService) this.service;
        this.tabStrip.setBackgroundResource(0);
        this.tabStrip.setIndicatorColor(this.service.getActionRowColor());
        this.tabStrip.setTextColor(this.service.getTextColor());
        this.tabStrip.setDividerColor(this.service.getTopGlossColor());
        this.tabStrip.setUnderlineColor(this.service.getActionRowColor());
        this.tabStrip.setTextSize(l().getDimensionPixelSize(R.dimen.medium));
        // Called after styling and before any tab is added, in every branch below.
        this.tabStrip.a();
        // The page-change listener is only registered when z is true; otherwise any listener set
        // earlier is left in place.
        if (z) {
            this.tabStrip.setOnPageChangeListener(this);
        }
        // Riding mode always shows a single tab: str if non-empty, else the current direction's
        // headsign, selected at index 0.
        if (this instanceof RidingModeScreen) {
            if (StringUtils.isEmpty(str)) {
                str = directionedService.getCurrentDirection().getHeadsign();
            }
            SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan(new StyleSpan(1), 0, str.length(), 0);
            spannableString.setSpan(new AbsoluteSizeSpan(l().getDimensionPixelSize(R.dimen.content_big)), 0, str.length(), 0);
            this.tabStrip.a(spannableString);
            this.tabStrip.setCurrentItem(0);
        } else if (this.stop == null) {
            for (RouteDirection routeDirection : directionedService.getDirections()) {
                String headsign = routeDirection.getHeadsign();
                if (!(this instanceof ItineraryScreen) && routeDirection.getStop() != null) {
                    headsign = headsign + "\n" + routeDirection.getStop().getName();
                }
                SpannableString spannableString2 = new SpannableString(headsign);
                // The bold and large spans cover only the headsign's length, so an appended stop
                // name keeps the tab's normal style. Example: "Downtown\nMain St" is styled over
                // characters 0 to 8 only.
                spannableString2.setSpan(new StyleSpan(1), 0, routeDirection.getHeadsign().length(), 0);
                spannableString2.setSpan(new AbsoluteSizeSpan(l().getDimensionPixelSize(R.dimen.content_big)), 0, routeDirection.getHeadsign().length(), 0);
                this.tabStrip.a(spannableString2);
            }
            this.tabStrip.setCurrentItem(directionedService.getCurrentDirectionIndex());
        } else {
            // With a stop there is a single tab holding str, or the current headsign, with
            // this.stop's name appended on a second line outside ItineraryScreen.
            if (StringUtils.isEmpty(str)) {
                str = directionedService.getCurrentDirection().getHeadsign();
            }
            String str2 = str;
            if (!(this instanceof ItineraryScreen)) {
                str2 = str + "\n" + this.stop.getName();
            }
            SpannableString spannableString3 = new SpannableString(str2);
            // The spans use the length of str rather than str2, leaving the appended stop name
            // unstyled, as in the per-direction branch.
            spannableString3.setSpan(new StyleSpan(1), 0, str.length(), 0);
            spannableString3.setSpan(new AbsoluteSizeSpan(l().getDimensionPixelSize(R.dimen.content_big)), 0, str.length(), 0);
            this.tabStrip.a(spannableString3);
            this.tabStrip.setCurrentItem(directionedService.getCurrentDirectionIndex());
        }
    }

    /**
     * Slides marker from where it is toward latLng, and does nothing if either is null. A repeat
     * call for the same marker reuses its Handler and drops its queued frames first, so the newest
     * target wins and the glide restarts from the marker's current spot.
     */
    protected void animateMarker(final com.google.android.gms.maps.model.c marker, final LatLng latLng, final boolean z) {
        if (marker != null && latLng != null) {
            Handler handler = this.markerHandlers.containsKey(marker) ? this.markerHandlers.get(marker) : null;
            if (handler == null) {
                handler = new Handler();
                this.markerHandlers.put(marker, handler);
            } else {
                handler.removeCallbacksAndMessages(null);
            }
            final Handler handler2 = handler;
            final long uptimeMillis = SystemClock.uptimeMillis();
            // When marker.b() gives null there is nothing to blend from, so the marker is placed
            // at latLng at once.
            final LatLng startPosition = marker.b();
            final Interpolator linearInterpolator = new LinearInterpolator();
            if (startPosition != null) {
                // Slide the marker to its new position over one second
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Each frame blends the two coordinates by the elapsed fraction of 1000 ms
                        // and reposts itself every 16 ms. Example: 250 ms in, the interpolation is
                        // 0.25, so each coordinate is a quarter of the way from start to target.
                        // Once the fraction reaches 1 the loop stops, and marker.a(false) is
                        // called only if z is true.
                        float elapsed = (float) (SystemClock.uptimeMillis() - uptimeMillis);
                        float interpolation = linearInterpolator.getInterpolation(elapsed / 1000.0f);
                        double longitude = (latLng.b * interpolation) + (startPosition.b * (1.0f - interpolation));
                        double latitude = (interpolation * latLng.a) + (startPosition.a * (1.0f - interpolation));
                        marker.a(new LatLng(latitude, longitude));
                        if (interpolation < 1.0d) {
                            handler2.postDelayed(this, 16L);
                        } else if (z) {
                            marker.a(false);
                        }
                    }
                });
            } else {
                marker.a(latLng);
            }
        }
    }

    public void setService(NearbyService nearbyService) {
        // Unlike a(View, Bundle), this also colors the status bar (API 21+) with
        // getActionRowColor, which now reads the new service. Both the coloring and the tinting
        // are skipped while super.u() is null.
        this.service = nearbyService;
        if (super.u() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                super.k().getWindow().setStatusBarColor(getActionRowColor());
            }
            if (this.service != null && this.service.getTextColor() != -1) {
                super.tintToolbar((Toolbar) ButterKnife.findById(super.u(), R.id.toolbar), this.service.getTextColor());
            }
        }
    }
}
