/*
 * Plans transit trips between a start and an end placemark and shows each result as a horizontal
 * time bar. Start, end, date and arrive-by mode live in one shared routingRequest, which is filled
 * from screen arguments, the two search fields, map picks or the date dialog. Any change goes
 * through refreshRoute and planRoute, which start a transit loader and an Uber loader. Both
 * results come back through onPlansLoaded into tripPlans and uberTripPlans, and showTimebars then
 * lays every plan out on a shared time scale. A successful transit load schedules this Runnable,
 * which reloads the plans with an update flag five seconds later.
 */
package com.calvalio.droid.screen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.R;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.dialog.DateTimeDialog;
import com.calvalio.droid.dialog.DialogBuilder;
import com.calvalio.droid.event.ScreenEvents;
import com.calvalio.droid.event.search.PlacemarkSelectedEvent;
import com.calvalio.droid.loader.BaseLoader;
import com.calvalio.droid.loader.TripPlanLoader;
import com.calvalio.droid.loader.UberPlanLoader;
import com.calvalio.droid.model.RoutingRequest;
import com.calvalio.droid.model.cpp.NearbyUber;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.model.cpp.riding.Leg;
import com.calvalio.droid.model.cpp.riding.TripPlan;
import com.calvalio.droid.model.cpp.riding.TripPlans;
import com.calvalio.droid.model.stats.SearchStatsTracker;
import com.calvalio.droid.service.NameCallback;
import com.calvalio.droid.service.ReverseGeocodeTask;
import com.calvalio.droid.ui.HorizontalScrollView;
import com.calvalio.droid.ui.SuggestionTextView;
import com.calvalio.droid.ui.Timebar;
import com.calvalio.droid.ui.drawable.SpinnerDrawable;
import com.calvalio.droid.ui.drawable.TimebarBackgroundDrawable;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.GeoUtils;
import com.calvalio.droid.util.SearchHelper;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.UberHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One screen object acts as loader callback, click listener for the time bars, date dialog
 * listener, scroll listener and the delayed-refresh Runnable, so most callbacks read and write the
 * same fields.
 */
public class RoutingScreen extends BaseMapScreen implements LoaderManager.LoaderCallbacks, View.OnClickListener,
                                                            com.google.android.gms.maps.d.a, DateTimeDialog.DateTimeListener,
                                                            HorizontalScrollView.ScrollListener, Runnable {
    /**
     * The single shared request that every input path edits and that both loaders read. It is
     * never replaced, only mutated.
     */
    private RoutingRequest routingRequest = new RoutingRequest();
    private SearchHelper startSuggester;
    private SearchHelper endSuggester;
    /**
     * Tells which field a chosen placemark fills. It is true after the start field gains focus and
     * false after the end field does, and it also picks the suggester used to replay a query after
     * a permission result.
     */
    private boolean pickingOrigin;
    private SharedPreferences routingPreferences;
    /**
     * Latest transit results. onCreateLoader sets it to null when the transit loader is created,
     * and onPlansLoaded replaces it.
     */
    private TripPlan[] tripPlans;
    /**
     * Latest Uber results, managed the same way as tripPlans but by the Uber loader.
     */
    private TripPlan[] uberTripPlans;
    @BindView(R.id.search_results)
    protected RecyclerView searchResults;
    @BindView(R.id.timebar_container)
    protected HorizontalScrollView timebarsContainer;
    @BindView(R.id.timebars)
    protected LinearLayout timebars;
    @BindView(R.id.timebar_background)
    protected ScrollView timebarBackground;
    @BindView(R.id.choose_location)
    protected TextView chooseLocation;
    @BindView(R.id.location_pin)
    protected ImageView locationPin;
    /**
     * When false, showTimebars adds only the saved Uber product, or else the first Uber plan. When
     * true, it adds every Uber plan. planRoute resets it for each new route.
     */
    private boolean showMoreUber = false;

    public RoutingScreen() {
        super(R.layout.screen_routing, R.string.trip_planner);
        super.f(true);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onPlansLoaded(loader, (TripPlans) data);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        timebarsContainer.setScrollListener(this);

        ViewCompat.setLayerType(timebarsContainer, View.LAYER_TYPE_SOFTWARE, null);

        SuggestionTextView startEditText = (SuggestionTextView) ButterKnife.findById(view, R.id.routing_start);
        ImageButton clearStart = (ImageButton) ButterKnife.findById(view, R.id.start_clear);
        clearStart.setColorFilter(-1);
        if (startSuggester == null)
            startSuggester = new SearchHelper(k(), false, R.string.stats_property_suggestion_source_origin);
        startSuggester.bindViews(k(), startEditText, clearStart, searchResults, false);
        startSuggester.setSuggestionsEnabled(true);
        startSuggester.setSuggestionListener(new SearchHelper.SuggestionListener() {
            @Override
            public void onFocusChanged(SearchHelper helper, boolean hasFocus) {
                // Only gaining focus changes the flag, so losing focus keeps the last field the
                // user touched as the target.
                if (hasFocus)
                    pickingOrigin = true;
            }
        });

        SuggestionTextView endEditText = (SuggestionTextView) ButterKnife.findById(view, R.id.routing_end);
        ImageButton clearEnd = (ImageButton) ButterKnife.findById(view, R.id.end_clear);
        clearEnd.setColorFilter(-1);
        if (endSuggester == null)
            endSuggester = new SearchHelper(k(), false, R.string.stats_property_suggestion_source_destination);
        endSuggester.bindViews(k(), endEditText, clearEnd, searchResults, false);
        endSuggester.setSuggestionsEnabled(true);
        endSuggester.setSuggestionListener(new SearchHelper.SuggestionListener() {
            @Override
            public void onFocusChanged(SearchHelper helper, boolean hasFocus) {
                if (hasFocus)
                    pickingOrigin = false;
            }
        });

        Placemark placemark = getFromPlacemark();
        if (placemark != null) {
            startSuggester.setReferencePlacemark(placemark);
            endSuggester.setReferencePlacemark(placemark);
            if (getMap() != null) {
                // The same map LatLng is given to both suggesters as their reference location.
                LatLng latLng = getMap().a().a_4;
                startSuggester.setReferenceLocation(latLng);
                endSuggester.setReferenceLocation(latLng);
            }
        }

        ButterKnife.findById(view, R.id.routing_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps start and end in place, then rewrites both fields and replans.
                // refreshRoute does nothing unless both ends are set.
                Placemark temp = routingRequest.getStart();
                routingRequest.setStart(routingRequest.getEnd());
                routingRequest.setEnd(temp);
                updateSuggestionTexts();
                refreshRoute();
                StatsTracker.getInstance(k()).trackEvent(R.string.stats_trip_planner, R.string.stats_trip_planner_switch_start_end);
            }
        });
        routingPreferences = view.getContext().getSharedPreferences("Transit", 0);
        setRecenterButton(ButterKnife.findById(view, R.id.current_location_button));
    }

    @Override
    public void e() {
        super.e();
        boolean isForegroundActive = TransitLib.getInstance(k()).isForeground() || TransitLib.getInstance(k()).isMotionEnabled();
        if (this.tripPlans == null || this.tripPlans.length <= 0 || isForegroundActive) {
            Bundle artuments = i();
            // Explicit "from"/"to" arguments take precedence over the stored from/to placemarks.
            // Either key alone is enough to enter this branch.
            if (artuments != null && (artuments.containsKey("from") || artuments.containsKey("to"))) {
                routingRequest.setStart(parsePlacemark(artuments, "from"));
                routingRequest.setEnd(parsePlacemark(artuments, "to"));

                if (routingRequest.getStart() != null) startSuggester.setPlacemark(routingRequest.getStart());
                if (routingRequest.getEnd() != null) {
                    endSuggester.setPlacemark(routingRequest.getEnd());
                    // A destination with an event start time in the future switches the request to
                    // arrive-by that time. For example, an event an hour ahead makes the trip
                    // arrive by then instead of leaving now.
                    if (routingRequest.getEnd().getEventStartTime() > System.currentTimeMillis()) {
                        routingRequest.setArriveBy(true);
                        routingRequest.setDate(new Date(routingRequest.getEnd().getEventStartTime()));
                    }
                }
                // With both ends known, the route is planned right away. Otherwise the missing
                // field gets focus, checking the start first.
                if (routingRequest.isValid())
                    refreshRoute();
                else if (routingRequest.getStart() == null)
                    startSuggester.requestFocus();
                else
                    endSuggester.requestFocus();
                // The keys are removed so that a later call does not apply the same launch
                // arguments again over the user's edits.
                artuments.remove("from");
                artuments.remove("to");
            } else {
                // Only an empty request is filled from the stored placemarks, so a route the user
                // already entered is kept.
                if (routingRequest.getStart() == null && routingRequest.getEnd() == null) {
                    Placemark from = getFromPlacemark();
                    Placemark to = getToPlacemark();
                    if (from != null) {
                        routingRequest.setStart(new Placemark(from));
                        if (to != null) {
                            // The destination is set only when the two points are more than 50 and
                            // less than 100000 apart, in GeoUtils.distance units. When they are
                            // further apart, the start becomes a copy of the to-placemark and the
                            // end stays empty. When they are 50 or closer, only the copied
                            // from-placemark is used.
                            double distance = GeoUtils.distance(from.getLatLng(), to.getLatLng());
                            if (distance > 50) {
                                if (distance < 100000)
                                    routingRequest.setEnd(new Placemark(to));
                                else {
                                    routingRequest.setStart(new Placemark(to));
                                }
                            }
                        }
                    }
                }

                if (routingRequest.isValid())
                    planRoute();
                else if (getFromPlacemark() != null)
                    endSuggester.requestFocus();
                else
                    startSuggester.requestFocus();
            }
            updateSuggestionTexts();
        }
    }

    @Override
    public Loader<TripPlans> onCreateLoader(int id, Bundle args) {
        BaseLoader<TripPlans> loader = null;
        boolean miniWalk = routingPreferences.getBoolean("mini_walk", false);
        boolean update = args != null && args.getBoolean("update", false);

        switch (id) {
            case R.id.loader_routing:
                tripPlans = null;
                loader = new TripPlanLoader(k(), routingRequest, miniWalk, update);
                break;
            case R.id.loader_uber:
                uberTripPlans = null;
                loader = new UberPlanLoader(j(), routingRequest);
                break;
        }

        return loader;
    }

    /**
     * Stores the result for the loader's id and redraws the bars only when the new array differs
     * in content from the stored one. A null data object clears the stored plans without a redraw.
     */
    public void onPlansLoaded(Loader<TripPlans> loader, TripPlans data) {
        boolean changed = false;
        if (loader != null)
            switch (loader.getId()) {
                case R.id.loader_routing:
                    changed = data != null && !Arrays.equals(data.tripPlans, tripPlans);
                    tripPlans = data != null ? data.tripPlans : null;

                    // A transit error hides and empties the bars, moves focus back to the start
                    // field, and shows a dialog with the error's title and message. No refresh is
                    // scheduled in that case.
                    if (data != null && data.error != TripPlans.Error.None) {
                        timebars.removeAllViews();
                        timebarsContainer.setVisibility(View.GONE);
                        startSuggester.requestFocus();

                        DialogBuilder.create(k(), R.style.DialogStyle)
                                .setTitle(data.error.titleRes)
                                .setMessage(data.error.messageRes)
                                .setCancelable(true)
                                .setPositiveButton(R.string.ok, null)
                                .show();
                    } else if (u() != null)
                        u().postDelayed(this, 5000);
                    break;
                case R.id.loader_uber:
                    // Uber results never schedule a refresh. They only trigger a redraw when their
                    // content changes.
                    changed = data != null && !Arrays.equals(data.tripPlans, uberTripPlans);
                    uberTripPlans = data != null ? data.tripPlans : null;
                    break;
            }

        if (changed)
            showTimebars();
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final View root = u();
        if (root != null)
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                @SuppressLint("NewApi")
                public void onGlobalLayout() {
                    // The listener removes itself on its first call, with the method name split by
                    // API level, so it runs exactly once for each configuration change.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                        root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    else
                        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showTimebars();
                }
            });
    }

    @Override
    public void a(Location location) {
        Bundle args = i();
        if (args != null && args.containsKey("geoLaunch") && routingRequest.getStart() == null) {
            args.putString("from", "myl");
            routingRequest.setStart(parsePlacemark(args, "from"));
            startSuggester.setPlacemark(routingRequest.getStart());
            refreshRoute();
            args.remove("from");
            args.remove("geoLaunch");
        }
    }

    @OnClick(R.id.choose_location)
    protected void onLocationChosen() {
        if (getMap() != null) {
            LatLng setHere = getMap().a().a_4;
            final Placemark placemark = new Placemark(setHere.latitude, setHere.longitude);
            placemark.setLocationType(Placemark.LocationType.SEARCH);
            chooseLocation.setEnabled(false);
            new ReverseGeocodeTask(j(), new NameCallback<String>() {
                @Override
                public void onResult(String name) {
                    placemark.setName(name);
                    updateSuggestionTexts();
                    chooseLocation.setEnabled(true);
                    onPlacemarkChosen(placemark);
                }
            }).execute(placemark);
        }
    }

    /**
     * Reads a placemark from an argument. The value may be a serialized Placemark, the "myl"
     * token, or text of the form name@lat,lng. It returns null when the key is absent, when the
     * value is null, or when the coordinates cannot be parsed.
     */
    private Placemark parsePlacemark(Bundle args, String key) {
        Placemark placemark = null;
        if (args.containsKey(key)) {
            if (!(args.get(key) instanceof String))
                placemark = (Placemark) args.getSerializable(key);
            else {
                String str = args.getString(key);
                if (str != null) {
                    if (!"myl".equals(str)) {
                        String[] atter = str.split("@");
                        placemark = new Placemark();
                        placemark.setName(atter[0]);
                        String[] point = atter[atter.length - 1].split(",");
                        if (point.length == 2) {
                            try {
                                placemark.setLatitude(Double.parseDouble(point[0]));
                                placemark.setLongitude(Double.parseDouble(point[1]));
                            } catch (NumberFormatException ignored) {
                                return null;
                            }
                        }
                    } else if (getFromPlacemark() != null) {
                        placemark = new Placemark(getFromPlacemark());
                    } else if (getLastLocation() != null) {
                        Location location = getLastLocation();
                        placemark = new Placemark(location.getLatitude(), location.getLongitude());
                        placemark.setName(a(R.string.your_location));
                        placemark.setLocationType(Placemark.LocationType.REAL);
                    }
                }
            }
        }
        return placemark;
    }

    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = false;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                granted = true;
                break;
            }
        }

        int action = 0;
        switch (requestCode) {
            case 83: // contacts permission request
            case 84: // calendar permission request
                // Only a grant picks a stats action, so a denial records nothing at the end.
                if (granted)
                    action = requestCode == 84 ?
                            R.string.stats_search_allow_calendar : R.string.stats_search_allow_contacts;

                SearchHelper curSuggester = null;
                if (pickingOrigin)
                    curSuggester = startSuggester;
                else
                    curSuggester = endSuggester;

                if (startSuggester != null) {
                    String pref = requestCode == 84 ?
                            "asked_calendar_permissions" : "asked_contact_permissions";
                    // Records that the permission was asked for, under a separate key for calendar
                    // and for contacts, whether or not it was granted.
                    k().getSharedPreferences("Transit", 0)
                            .edit().putBoolean(pref, true).apply();

                    if (curSuggester != null) {
                        // Replays the query that was pending when the permission prompt appeared.
                        // The pending value is cleared first so it is not replayed twice. For
                        // example, a pending "dentist" is set back into the field that was being
                        // edited.
                        CharSequence query = curSuggester.getInput().getPendingQuery();
                        if (query != null) {
                            curSuggester.getInput().setPendingQuery("");
                            curSuggester.setText(query.toString(), true);
                        }
                    }
                }
                // requestCode is reused from here on as the stats category passed to trackEvent.
                requestCode = R.string.stats_search;
                break;
        }
        if (action != 0) StatsTracker.getInstance(k()).trackEvent(requestCode, action);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchSuggestionClick(PlacemarkSelectedEvent data) {
        onPlacemarkChosen(data.placemark);
    }

    /**
     * Handles a placemark chosen from suggestions or the map, with three cases: an UNKNOWN type
     * enters map-pick mode; a placemark with nonzero latitude and longitude fills the current end;
     * anything else may start a calendar or contacts permission request.
     */
    public void onPlacemarkChosen(Placemark placemark) {
        // the user picks the point on the map
        if (placemark.getLocationType() == Placemark.LocationType.UNKNOWN) {
            // In map-pick mode, the field shows the placemark, the button text and pin colour
            // match the field being set, and the bars are hidden while picking.
            int color;
            if (pickingOrigin) {
                startSuggester.setPlacemark(placemark);
                chooseLocation.setText(R.string.set_origin);
                color = ContextCompat.getColor(j(), R.color.start_pin);
            } else {
                endSuggester.setPlacemark(placemark);
                chooseLocation.setText(R.string.set_destination);
                color = ContextCompat.getColor(j(), R.color.end_pin);
            }
            locationPin.setImageBitmap(AvatarUtils.createTintedIcon(j(), "pin-location-small-icon-generic", color));

            timebarsContainer.setVisibility(View.GONE);
            clearSuggestionFocus();
        } else if (placemark.getLatitude() != 0 && placemark.getLongitude() != 0) {
            TransitLib.getInstance(k()).selectPlacemark(placemark);

            int source = R.string.stats_property_suggestion_source_origin;
            if (pickingOrigin)
                routingRequest.setStart(placemark);
            else {
                source = R.string.stats_property_suggestion_source_destination;
                routingRequest.setEnd(placemark);
                // As with launch arguments, a future event time on the destination makes the trip
                // arrive by that event.
                if (placemark.getEventStartTime() > System.currentTimeMillis()) {
                    routingRequest.setArriveBy(true);
                    routingRequest.setDate(new Date(placemark.getEventStartTime()));
                }
            }
            StatsTracker.getInstance(k()).trackPlacemarkChosen(placemark, getFromPlacemark(), source);

            // A complete request shows the bars and leaves the fields. An incomplete one moves
            // focus to the other field, so picking the start leads on to the end.
            if (routingRequest.isValid()) {
                timebarsContainer.setVisibility(View.VISIBLE);
                clearSuggestionFocus();
            } else if (pickingOrigin)
                endSuggester.requestFocus();
            else
                startSuggester.requestFocus();

            updateSuggestionTexts();

            refreshRoute();
        } else {
            String[] permissions = null;
            int requestCode = 0;
            // Codes 84 (calendar) and 83 (contacts) are the ones the permission result handler
            // matches. Other types with zero coordinates do nothing.
            if (placemark.getLocationType() == Placemark.LocationType.CALENDAR) {
                permissions = new String[]{"android.permission.READ_CALENDAR"};
                requestCode = 84;
            } else if (placemark.getLocationType() == Placemark.LocationType.CONTACT) {
                permissions = new String[]{"android.permission.READ_CONTACTS"};
                requestCode = 83;
            }
            if (permissions != null)
                ActivityCompat
                        .requestPermissions(k(), permissions, requestCode);
        }
    }

    @Override
    public void onClick(View v) {
        if (getMap() != null) {
            TripPlan plan = (TripPlan) v.getTag();
            if (v.getId() == R.id.recurring)
                openSimilarTrips(plan);
            else {
                clearSuggestionFocus();
                if (plan.isUberTrip()) {
                    StatsTracker.getInstance(k()).trackEvent(R.string.stats_trip_planner, R.string.stats_trip_planner_tap_uber_suggestion);
                    requestUber(plan);
                } else {
                    // Finds the tapped plan's index by reference in tripPlans for the stats event.
                    // If it is not found, or there are no plans, the value is the array length or
                    // 0.
                    int source = 0;
                    if (tripPlans != null)
                        while (source < tripPlans.length && tripPlans[source] != plan)
                            ++source;

                    StatsTracker.getInstance(k()).trackEvent(R.string.stats_trip_planner, R.string.stats_trip_planner_tap_suggestion, String.valueOf(source));
                    openRidingMode(plan);
                }
            }
        }
    }

    /**
     * Both screen switches pass the plan plus context 4 in a bundle and post a ShowScreenEvent on
     * the default EventBus.
     */
    private void openRidingMode(TripPlan plan) {
        Bundle args = new Bundle();
        args.putSerializable("trip", plan);
        args.putInt("context", 4);
        EventBus.getDefault().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_riding_mode, args));
    }

    private void openSimilarTrips(TripPlan plan) {
        Bundle args = new Bundle();
        args.putSerializable("trip", plan);
        args.putInt("context", 4);
        EventBus.getDefault().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_similar_trips, args));
    }

    private void requestUber(final TripPlan plan) {
        // Relies on an Uber plan's first leg carrying a NearbyUber service whose current direction
        // gives the display name. A request with no date counts as a ride now.
        String displayName = ((NearbyUber) plan.legs[0].service).getCurrentDirection().getHeadsign();
        boolean now = routingRequest.getDate() == null;

        UberHelper.showRideOptions(k(), showMoreUber, now, displayName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int action = 0;
                switch (which) {
                    case R.id.request_uber_button:
                        if (UberHelper.isUberInstalled(k()))
                            action = R.string.stats_sharing_request_uber;
                        else
                            action = R.string.stats_sharing_uber_get_a_free_ride;
                        UberHelper.requestRide(k(), plan);
                        break;
                    // Showing more options sets the flag and redraws, so showTimebars adds every
                    // Uber plan and scrolls the list to the bottom.
                    case R.id.show_more_uber:
                        action = R.string.stats_trip_planner_tap_uber_show_more_options;
                        showMoreUber = true;
                        showTimebars();
                        break;
                }
                if (action != 0)
                    StatsTracker.getInstance(k()).trackEvent(R.string.stats_trip_planner, action);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        super.a(menu, inflater);
        // The item id is the string resource id that the selection handler checks. A showAsAction
        // value of 2 keeps the clock icon in the action bar.
        MenuItemCompat.setShowAsAction(menu.add(0, R.string.time_options, 0, R.string.time_options)
                .setIcon(R.drawable.ic_menu_clock), 2);
    }

    @Override
    public boolean a(MenuItem item) {
        if (item.getItemId() == R.string.time_options) {
            StatsTracker.getInstance(k()).trackEvent(R.string.stats_trip_planner, R.string.stats_trip_planner_time_options);
            DateTimeDialog dialog = new DateTimeDialog();
            dialog.setListener(this);
            dialog.setArriveBy(routingRequest.isArriveBy());
            // The dialog starts from the current request, and onDateTimeSet writes its result back
            // and replans.
            dialog.setDateTime(routingRequest.getDate());
            dialog.a(m(), "dateTimePicker");
            return true;
        }
        return super.a(item);
    }

    /**
     * Replans only for a complete request, and also shows the bar container, which planRoute
     * leaves alone when the view is missing.
     */
    public void refreshRoute() {
        if (routingRequest.isValid()) {
            planRoute();
            timebarsContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (k() != null && q()) {
            if (isSuggestionEditing()) {
                if (timebars.getChildCount() > 0) {
                    timebarsContainer.setVisibility(View.VISIBLE);
                    clearSuggestionFocus();
                    return true;
                }
            } else if (timebarsContainer.getVisibility() == View.VISIBLE) {
                timebarsContainer.setVisibility(View.GONE);
                routingPreferences.edit().remove("last_routing").apply();
                timebars.removeAllViews();
            }
            detachSuggestionViews();
        }

        StatsTracker.getInstance(j()).trackEvent(R.string.stats_trip_planner, R.string.stats_trip_planner_cancel);
        ActivityCompat.a(k());
        return false;
    }

    @Override
    public void onDateTimeSet(Date date, boolean arriveBy) {
        routingRequest.setDate(date);
        routingRequest.setArriveBy(arriveBy);

        refreshRoute();
    }

    private void planRoute() {
        RoutingRequest request = routingRequest;
        // Every new plan collapses the Uber list back to a single product.
        showMoreUber = false;
        if (request != null && k() != null) {
            // Endpoints less than 100 apart by Location.distanceTo get a toast and no loaders, so
            // the previous bars stay as they were.
            if (request.isValid() && request.getStart().getLocation().distanceTo(request.getEnd().getLocation()) < 100) {
                Toast.makeText(k(), R.string.alert_directions_not_available_message, Toast.LENGTH_SHORT).show();
                return;
            }
            TransitLib.getInstance(k()).setForeground(false);
            TransitLib.getInstance(k()).setMotionEnabled(false);
            SearchStatsTracker.getInstance(k()).trackRoutingRequest(request);

            // Both loaders start with no arguments, so this request is never an update. Only run()
            // passes the update flag.
            t().b(R.id.loader_routing, null, this);
            t().b(R.id.loader_uber, null, this);

            // Shows a spinner in place of the bars and removes the time grid background.
            // updateTimebarBackground therefore creates a fresh drawable on the next draw.
            if (this.routingRequest.isValid() && u() != null) {
                timebars.removeAllViews();
                timebarsContainer.setVisibility(View.VISIBLE);
                addProgressView();
                timebarBackground.setBackgroundResource(0);
            }
        }
    }

    private void addProgressView() {
        // The spinner row takes the larger of the two measured sizes. Before layout, when the
        // width is 0, it uses the screen width with half that as its height, e.g. 1080 by 540.
        int width = Math.max(searchResults.getWidth(), timebarsContainer.getWidth());
        int height = Math.max(searchResults.getHeight(), timebarsContainer.getHeight());
        if (width == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            k().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            width = metrics.widthPixels;
            height = metrics.widthPixels / 2;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        LinearLayout container;
        (container = new LinearLayout(k())).setGravity(0x11);
        container.setLayoutParams(params);
        int size = l().getDimensionPixelSize(R.dimen.progress_size);
        params = new LinearLayout.LayoutParams(size, size);
        // The bottom margin equal to the spinner size lifts it above the centre of its row.
        params.setMargins(0, 0, 0, size);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            int weight = l().getDimensionPixelSize(R.dimen.progress_width);
            SpinnerDrawable spinner = new SpinnerDrawable(0xFF414141, weight);
            spinner.start();
            ImageView imageView = new ImageView(k());
            imageView.setLayoutParams(params);
            imageView.setImageDrawable(spinner);
            container.addView(imageView);
        } else {
            ProgressBar progress = new ProgressBar(k());
            progress.setLayoutParams(params);
            progress.setIndeterminate(true);
            container.addView(progress);
        }
        timebars.addView(container);
    }

    private void showTimebars() {
        // Draws only when there are transit plans, the container is visible and no field is being
        // edited. Uber plans alone never produce bars.
        if (q() && k() != null)
            if (tripPlans != null && tripPlans.length > 0 && timebarsContainer.getVisibility() == View.VISIBLE && !isSuggestionEditing()) {
                // Counts a screen view only when the list goes from empty to filled, not on each
                // refresh.
                if (timebars.getChildCount() == 0)
                    StatsTracker.getInstance(k()).trackScreen(R.layout.screen_routing);

                timebars.removeAllViews();

                long minTime = Long.MAX_VALUE;
                List<TripPlan> plans = new ArrayList<>(tripPlans.length);
                Collections.addAll(plans, tripPlans);
                if (uberTripPlans != null) {
                    StatsTracker.getInstance(k()).trackEvent(
                            R.string.stats_trip_planner, R.string.stats_trip_planner_show_uber_cell);
                    SharedPreferences prefs = k().getSharedPreferences("Transit", 0);
                    String chosenUberProduct = prefs.getString("uber_product", null);
                    boolean isChosenUberFound = false;

                    for (TripPlan trip : uberTripPlans) {
                        // && binds tighter than ||, so with showMoreUber set every non-null Uber
                        // plan is added. Otherwise only the product saved under "uber_product" is
                        // added.
                        if (trip != null && (showMoreUber || chosenUberProduct != null && chosenUberProduct.equals(
                                ((NearbyUber) trip.legs[0].service).getCurrentDirection().getProductId()))) {
                            plans.add(trip);
                            isChosenUberFound = true;
                        }
                    }

                    // If no Uber plan was added, the first non-null one is shown, so Uber results
                    // always give at most one fallback bar.
                    if (!isChosenUberFound)
                        for (TripPlan trip : uberTripPlans) {
                            if (trip != null) {
                                plans.add(trip);
                                break;
                            }
                        }
                }

                // The earliest start across transit and Uber plans is the left edge for every
                // bar's offset and for the background grid.
                for (TripPlan plan : plans)
                    minTime = Math.min(plan.startTime, minTime);

                int listWidth = timebarsContainer.getWidth();
                // The scale is computed from the transit plans only, so Uber plans take their
                // position from it without affecting it.
                float pixelsPerMinute = computePixelsPerMinute(tripPlans, listWidth, k());
                int width = listWidth;

                updateTimebarBackground(pixelsPerMinute, minTime);

                for (TripPlan plan : plans) {
                    Timebar timebar = createTimebar(timebars, minTime, pixelsPerMinute, plan, true, this);
                    timebar.setOnClickListener(this);
                    // The row widens to the widest bar's preferred width, but never below the
                    // container width, so long trips scroll horizontally.
                    width = Math.max(timebar.getPreferredWidth(), width);

                    for (Leg leg : plan.legs)
                        if (leg.service != null)
                            SearchStatsTracker.getInstance(j()).trackService(leg.service);
                }
                timebars.getLayoutParams().width = width;
                // The scroll handler runs now and again after layout, once the new widths are
                // real, so the recurring labels start at the correct offset.
                timebars.post(new Runnable() {
                    @Override
                    public void run() {
                        onScrollChanged(timebarsContainer.getScrollX(), 0, 0, 0);
                        if (showMoreUber)
                            timebarBackground.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                onScrollChanged(timebarsContainer.getScrollX(), 0, 0, 0);
                detachSuggestionViews();
            }
    }

    /**
     * Inflates one bar row into the given layout and adds it. The bar's left padding places its
     * start on the shared time axis. For example, a plan 10 minutes after minStartTime at 6 px per
     * minute is padded 60 px.
     */
    public static Timebar createTimebar(LinearLayout timebars, long minStartTime, float pixelsPerMinute, TripPlan plan, boolean showRecurring, View.OnClickListener onClickListener) {
        View container = LayoutInflater.from(timebars.getContext()).inflate(R.layout.cell_timebar, timebars, false);
        Timebar timebar = (Timebar) ButterKnife.findById(container, R.id.timebar);
        timebar.setPlan(plan);
        timebar.setTag(plan);
        timebar.setPixelsPerMinute(pixelsPerMinute);
        timebar.setPadding((int) ((plan.startTime - minStartTime) / 60000f * pixelsPerMinute), 0, 0, 0);

        // A headway of -1 means no recurrence. Values are divided by 60 for display, so a min of
        // 300 and max of 600 show as a range of 5 to 10. An equal or missing max shows just the
        // single value.
        if (showRecurring && plan.minRecurringHeadway != -1) {
            TextView recurring = (TextView) ButterKnife.findById(container, R.id.recurring);
            recurring.setText(plan.maxRecurringHeadway != -1 && plan.maxRecurringHeadway != plan.minRecurringHeadway ?
                    recurring.getContext().getString(R.string.every_value_value_min, plan.minRecurringHeadway / 60, plan.maxRecurringHeadway / 60) :
                    recurring.getContext().getString(R.string.every_value_min, plan.minRecurringHeadway / 60));
            recurring.setTag(plan);
            recurring.setVisibility(View.VISIBLE);
            // Tints the left and right compound drawables of the recurring label.
            recurring.getCompoundDrawables()[0].setColorFilter(0xFF5a5a5a, PorterDuff.Mode.SRC_ATOP);
            recurring.getCompoundDrawables()[2].setColorFilter(0xFF5a5a5a, PorterDuff.Mode.SRC_ATOP);
            recurring.setOnClickListener(onClickListener);
        }
        timebars.addView(container);
        return timebar;
    }

    /**
     * Reuses the existing background drawable when there is one, and installs a new one otherwise.
     * It then sets the grid to the same scale and origin as the bars.
     */
    private TimebarBackgroundDrawable updateTimebarBackground(float pixelsPerMinute, long minTime) {
        TimebarBackgroundDrawable background = null;
        Drawable bg = timebarBackground.getBackground();
        if (bg != null && bg instanceof TimebarBackgroundDrawable)
            background = (TimebarBackgroundDrawable) bg;
        else {
            background = new TimebarBackgroundDrawable(k());
            ViewCompat.setBackground(timebarBackground, background);
        }
        background.setPixelsPerMinute(pixelsPerMinute);
        background.setStartTime(minTime);
        return background;
    }

    /**
     * Makes both fields mirror the request, blanking any end that is null.
     */
    private void updateSuggestionTexts() {
        Placemark start = routingRequest.getStart(), end = routingRequest.getEnd();

        if (start != null) {
            startSuggester.setPlacemark(start);
        } else
            startSuggester.setText("", false);

        if (end != null) {
            endSuggester.setPlacemark(end);
        } else
            endSuggester.setText("", false);
    }

    private boolean isSuggestionEditing() {
        return startSuggester.isEditing() || endSuggester.isEditing();
    }

    private void clearSuggestionFocus() {
        startSuggester.clearFocus();
        endSuggester.clearFocus();
    }

    private void detachSuggestionViews() {
        startSuggester.setAnchorView(null);
        endSuggester.setAnchorView(null);
    }

    /**
     * Chooses a scale so that the whole plan range fits the width minus 35 dp, keeps at least 3 dp
     * per minute, and gives the shortest positive trip at least 1/2.2 of the available width.
     */
    public static float computePixelsPerMinute(TripPlan[] plans, int listWidth, Activity activity) {
        // An unmeasured list falls back to the full screen width.
        if (listWidth == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            listWidth = metrics.widthPixels;
        }
        long startDate = 0;
        long shortestTrip = Long.MAX_VALUE;
        long endDate = 0;
        for (TripPlan plan : plans) {
            if (startDate == 0 || plan.startTime < startDate)
                startDate = plan.startTime;
            if (endDate == 0 || plan.endTime > endDate)
                endDate = plan.endTime;
            if (plan.getDuration() > 0L)
                shortestTrip = Math.min(shortestTrip, plan.getDuration());
        }
        float density = DensityUtils.dpToPx(1.0f, activity);
        // For example, a width of 1080 at density 3 leaves 1080 - 105 = 975 px available.
        float availWidth = listWidth - 35 * density;

        if (endDate == 0)
            endDate = System.currentTimeMillis();

        // With no plans, the range is 0 minutes and is treated as 1. For example, a 60-minute span
        // gives 975 / 60 = 16.25 px per minute, which is above the 9 px floor.
        long timeRange = Math.round((endDate - (startDate != 0 ? startDate : endDate)) / 60000);
        float pixelsPerMinute = availWidth / (timeRange != 0 ? timeRange : 1);
        pixelsPerMinute = Math.max(pixelsPerMinute, 3 * density);

        long minTripMinute = shortestTrip / 60000;
        minTripMinute = minTripMinute != 0 ? minTripMinute : 1;

        // With a 20-minute shortest trip, 20 × 16.25 = 325 is below 975 / 2.2 ≈ 443.2, so the
        // scale rises to about 22.16 px per minute. Durations under a minute, or none at all,
        // count as 1 minute.
        if (minTripMinute * pixelsPerMinute < availWidth / 2.2)
            pixelsPerMinute = (float) (availWidth / 2.2 / minTripMinute);
        return pixelsPerMinute;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        int scroll = timebars.getWidth() - timebarsContainer.getWidth() - l;
        for (int i = 0, childCount = timebars.getChildCount(); i < childCount; i++) {
            View child = timebars.getChildAt(i);
            if (child != null) {
                View recurring = ButterKnife.findById(child, R.id.recurring);
                if (recurring != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    recurring.setTranslationX(-scroll);
            }
        }
    }

    @Override
    public void run() {
        if (k() != null && o()) {
            Bundle extras = new Bundle();
            extras.putBoolean("update", true);
            t().b(R.id.loader_routing, extras, this);
        }
    }
}
