/*
 * Hosts the app's main screen stack and turns router requests, launch extras and lifecycle events
 * into fragment transactions and TransitLib calls. onCreate binds the layout, takes services from
 * the app component, reports earlier process exits to Crashlytics, creates notification channels,
 * obtains view models and subscribes to two RouterService streams. presentRouterItem builds a
 * fragment for one router item and places it in the screen container, the overlay or a dialog.
 * popBackTo unwinds to a target item, and items queued in pendingRouterItems or pendingPopTo run
 * in onStart. handleLaunchBundle acts on launch extras, guarded by flags that onStop resets.
 */
package com.calvalio.droid.shared.activity;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.PaymentData;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.R;
import com.calvalio.droid.auto_go.AutoGOScreen;
import com.calvalio.droid.nearby.NearbyScreen;
import com.calvalio.droid.network_preview.NetworkPreviewScreen;
import com.calvalio.droid.onboarding.OnboardingScreen;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.calvalio.droid.router.PopToModel;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.router.RouterViewModel;
import com.calvalio.droid.royale.util.RoyaleUtils;
import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.search.service.SearchBusinessService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment;
import com.calvalio.droid.shared.compose.screen.ViperDialogFragment;
import com.calvalio.droid.shared.compose.screen.ViperFragment;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.data.js_package.JsPackageService;
import com.calvalio.droid.shared.deeplink.TransitLaunchActivity;
import com.calvalio.droid.shared.livedata.LocationAvailableManager;
import com.calvalio.droid.shared.model.cpp.AnalyticsSource;
import com.calvalio.droid.shared.model.cpp.BaseRouterItem;
import com.calvalio.droid.shared.model.cpp.DialogRouterItem;
import com.calvalio.droid.shared.model.cpp.LocalNotification;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.PlanningType;
import com.calvalio.droid.shared.model.cpp.ProfileRouteDetailRouterItem;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.model.cpp.ShowWebPageRouterItem;
import com.calvalio.droid.shared.model.cpp.TripPlannerPlanningDate;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.screen.ViperScreenDialogFragment;
import com.calvalio.droid.shared.screen.ViperSheetFragment;
import com.calvalio.droid.shared.screen.ViperViewKt;
import com.calvalio.droid.shared.ui.DebugBuildTypeRibbonView;
import com.calvalio.droid.shared.ui.DebugTimeFreezeView;
import com.calvalio.droid.shared.ui.TouchThroughFrameLayout;
import com.calvalio.droid.shared.util.ActivityStopHelper;
import com.calvalio.droid.shared.util.ConnectivityLiveData;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.ImageDownloader;
import com.calvalio.droid.shared.util.JsPackageRunner;
import com.calvalio.droid.shared.util.PermissionUtility;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;
import com.calvalio.droid.trip_details.TripDetailsScreen;

import sydeto.java.src.NavigationModuleId;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import kotlin.Triple;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityRunnable;
import unnamed.ActivityWindowInsetsHandler;
import unnamed.AppComponent;
import unnamed.AppService;
import unnamed.AppUiUtils;
import unnamed.AuthAppProvider;
import unnamed.BaseActivity;
import unnamed.CategoryLoader;
import unnamed.ChangeDispatcher;
import unnamed.Clock;
import unnamed.ColorRoles;
import unnamed.CommonHelpers;
import unnamed.ComposeDialogScreen;
import unnamed.DefaultOptions;
import unnamed.DrawableUtils2;
import unnamed.ErrorUtil;
import unnamed.FirebaseAuthStateListener;
import unnamed.FloatingAnimScreen;
import com.calvalio.droid.shared.dialog.FloatingScreenDialog;
import unnamed.GoModeViewModel;
import unnamed.GoState;
import unnamed.GoogleApiAvailabilityWrapper;
import unnamed.LegacyAuthStateListener;
import unnamed.LocationService;
import unnamed.MapRequestCanceller;
import unnamed.MapRequestSource;
import unnamed.BelsavikTicketService;
import unnamed.MultiTypeHandler;
import unnamed.MultiplexedCallback;
import unnamed.MutableValue;
import unnamed.NavigationState;
import unnamed.ObservableIntValue;
import unnamed.PackageAlertBinding;
import unnamed.PermissionHelper2;
import unnamed.PinBitmapFactory;
import unnamed.PlacemarkActionSheetFragment;
import unnamed.PlayServicesVersion;
import unnamed.PostLaunchRunnable;
import unnamed.Preconditions2;
import unnamed.ProductRequest;
import unnamed.PurchaseSession;
import unnamed.RestartClickListener;
import unnamed.ComposeFunction2;
import unnamed.RouterStreamSource;
import unnamed.SearchCardListener;
import unnamed.SessionTracker;
import com.calvalio.droid.transit_dialog.ActionBottomSheet;
import unnamed.StringUtils2;
import unnamed.SwitchedLambda;
import unnamed.TaskDispatcher;
import unnamed.TaskRunner;
import unnamed.ThemeHelper;
import unnamed.TransitLibAction;
import unnamed.TransitLibInitTask;
import unnamed.TransitLibTask;
import unnamed.TransitUiUtils2;
import unnamed.TripDetailsOverlayFragment;
import unnamed.TripPlannerRouting;
import unnamed.UiTestDetector;
import unnamed.UrlOpener;
import unnamed.ViewFinder;
import unnamed.ViewUtils2;
import unnamed.WebFlowDialogFragment;

public class TransitActivity extends BaseActivity {
    /**
     * Unmodifiable list of the three permission types, in the order location, notification,
     * background unrestricted. onResume re-checks each of them and requestMissingPermissions asks
     * for each of them.
     */
    public static final List REQUIRED_PERMISSIONS;
    /**
     * One SearchCardListener, built with a null argument when the class loads and shared through
     * this constant.
     */
    public static final SearchCardListener NO_OP_INSTANCE;
    /** The action of the intent the activity was last created with (debug launches name one). */
    public static String launchAction;
    /**
     * Created fresh in each onCreate once the views are bound.
     */
    public SessionTracker sessionTracker;
    /**
     * Set only after every required view of the inflated layout is found. onPause and
     * presentRouterItem hide the keyboard through its navbarScrim, and its contentLayout receives
     * the window insets listener.
     */
    public PackageAlertBinding binding;
    public TripPlannerRouting tripPlanner;
    public LocationService locationService;
    public NavigationState navigationState;
    public TransitLocationViewModel locationViewModel;
    public GoModeViewModel goModeViewModel;
    /**
     * Copied from isFirstStart by each syncLocationServices call, so it is true only after the
     * first call on this instance, which onCreate makes. presentRouterItem reads it together with
     * isFirstResume to run the launch extras once.
     */
    public boolean pendingRestore;
    public RouterViewModel routerViewModel;
    /**
     * Lazily opened "Transit" preferences. onCreate, onResume and onStart each open them if they
     * are still null.
     */
    public SharedPreferences preferences;
    /**
     * True at construction and again after every onStop. handleLaunchBundle clears it, so the
     * launch-extras pass in presentRouterItem runs at most once per start.
     */
    public boolean isFirstResume;
    /**
     * Holds the two router stream subscriptions made in onCreate. The size check there subscribes
     * only while it is empty, and onDestroy disposes it for good.
     */
    public final CompositeDisposable disposables;
    /**
     * Arrays of router items waiting for onStart. onStart presents them in insertion order and
     * empties the list while holding the list's own monitor.
     */
    public final ArrayList pendingRouterItems;
    /**
     * Subscriptions made in onResume. onPause clears them, which disposes them but keeps the
     * container usable for the next resume.
     */
    public final CompositeDisposable pauseDisposables;
    /**
     * Both side screens are created in onPrepareFragments or found again in their containers after
     * a same-process recreation. onDestroy drops both references.
     */
    public NetworkPreviewScreen networkPreviewScreen;
    public AutoGOScreen autoGoScreen;
    /**
     * True until the first syncLocationServices call on this instance.
     */
    public boolean isFirstStart;
    /** Whether the riding screen is minimized to its bar; it tells the activity when it is maximized again. */
    public boolean rideMinimized;
    /** The string resource of the screen that opened the last placemark sheet, its stats source. */
    public int statsSource;
    /**
     * Created during construction, so it posts to the looper of the thread that constructs the
     * activity. It runs the close-status runnable and the delayed landscape task.
     */
    public final Handler handler;
    /**
     * Both listeners are added in onStart and removed in onStop, so they only hear auth changes
     * while the activity is started.
     */
    public final FirebaseAuthStateListener authStateListener;
    public final LegacyAuthStateListener legacyAuthStateListener;
    /**
     * Set by onStop and cleared at the end of a handled launch bundle. onNewIntent passes it as
     * the analytics flag, so only an intent that arrives while stopped is tracked as a launch.
     */
    public boolean isStopped;
    /**
     * Set from same-process saved state, by onNewIntent and by a riding-mode notification.
     * handleLaunchBundle reads it to decide whether to maximize GO.
     */
    public boolean isNewIntentPending;
    /**
     * True once the current start has tracked a launch or navigated from one. It is reset by
     * onStop and, when analytics are tracked, at the start of handleLaunchBundle.
     */
    public boolean hasDeepLinkNavigated;
    public final PermissionHelper2 permissionHelper;
    /**
     * A pop request applied and cleared in onStart, before the pending router items.
     */
    public PopToModel pendingPopTo;

    static {
        // The three types are copied into a fresh list, with a null check on each, and then
        // wrapped so the list cannot be changed.
        Object[] permissions = {PermissionUtility.PermissionType.LOCATION, PermissionUtility.PermissionType.NOTIFICATION,
                PermissionUtility.PermissionType.BACKGROUND_UNRESTRICTED};
        ArrayList list = new ArrayList<>(3);
        for (int index = 0; index < 3; index++) {
            Object permission = permissions[index];
            Objects.requireNonNull(permission);
            list.add(permission);
        }
        REQUIRED_PERMISSIONS = Collections.unmodifiableList(list);
        NO_OP_INSTANCE = new SearchCardListener(null);
    }

    public TransitActivity() {
        // The activity starts as if at its first start and first resume, so the first launch
        // bundle is handled and tracked.
        this.isFirstResume = true;
        this.disposables = new CompositeDisposable();
        this.pendingRouterItems = new ArrayList<>();
        this.pauseDisposables = new CompositeDisposable();
        this.networkPreviewScreen = null;
        this.autoGoScreen = null;
        this.isFirstStart = true;
        this.handler = new Handler();
        this.authStateListener = new FirebaseAuthStateListener(this);
        this.legacyAuthStateListener = new LegacyAuthStateListener();
        this.isStopped = false;
        this.isNewIntentPending = false;
        this.hasDeepLinkNavigated = false;
        this.permissionHelper = new PermissionHelper2(this, (byte) 29);
        this.pendingPopTo = null;
    }

    public final void setRideMinimized(boolean rideMinimized) {
        this.rideMinimized = rideMinimized;
    }

    public final void setStatsSource(int statsSource) {
        this.statsSource = statsSource;
    }

    /**
     * Returns the trip details screen shown in overlay_content when the screen container holds
     * only the overlay placeholder. Otherwise it returns whatever fragment fills the screen
     * container, which may be null before any screen is added.
     */
    public final Fragment getTopFragment() {
        Fragment topScreen = this.getScreenFragment();
        Fragment overlayFragment = this.getSupportFragmentManager().findFragmentById(R.id.overlay_content);
        if (overlayFragment instanceof TripDetailsScreen && topScreen instanceof TripDetailsOverlayFragment)
            return overlayFragment;
        return topScreen;
    }

    /**
     * launchBundle may be null, in which case only a plain launch is tracked when trackAnalytics
     * is set. trackAnalytics decides whether AnalyticUtility records the launch, and from is
     * handed to trackLaunch unchanged. Branches are tried in order: full_url, restart_required,
     * url, from/to, open_os_setting, product_id, year_in_transit and finally the route and
     * service-change keys. Only the first matching branch acts.
     */
    public final void handleLaunchBundle(Bundle launchBundle, boolean trackAnalytics, int from) {
        // Checked exceptions (date parsing) are rethrown unchanged
        try {
            // Cleared first, so the presentRouterItem path that calls back here with the intent
            // extras cannot run again until the next onStop.
            this.isFirstResume = false;
            if (trackAnalytics)
                hasDeepLinkNavigated = false;
            boolean hasRestore = launchBundle != null;
            if (hasRestore) {
                ViewModelStore viewModelStore = getViewModelStore();
                ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                CreationExtras extras = getDefaultViewModelCreationExtras();
                // Builds a provider on the activity's store with the default key, so it returns
                // the same PlacemarkActionSheetViewModel instance on every call for this activity.
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(PlacemarkActionSheetViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                PlacemarkActionSheetViewModel placemarkActionSheetViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                        PlacemarkActionSheetViewModel.class);
                placemarkActionSheetViewModel.attach(this);

                String analyticsIdentifier = launchBundle.getString("analytics_identifier", "");
                String campaignIdentifier = launchBundle.getString("campaign_id", "");
                // A tap is reported when the bundle is marked as from a push or carries either
                // identifier. Removing both identifiers keeps a second pass over the same bundle
                // from reporting it again, which matters because the full_url branch returns
                // before the bundle is cleared.
                if (launchBundle.containsKey("from_push") || !TextUtils.isEmpty(analyticsIdentifier) || !TextUtils.isEmpty(campaignIdentifier)) {
                    TransitLib.notificationTapped(analyticsIdentifier, campaignIdentifier);
                    launchBundle.remove("analytics_identifier");
                    launchBundle.remove("campaign_id");
                }
                // A push payload is JSON text: its "url" becomes the bundle's url and its
                // "url_scheme" becomes full_url. Either field also steers the branches below.
                // Malformed JSON leaves the bundle as it was.
                if (launchBundle.containsKey("payload")) {
                    try {
                        JSONObject payload = new JSONObject(launchBundle.getString("payload", "{}"));
                        String url = payload.optString("url", "");
                        if (!url.isEmpty())
                            launchBundle.putString("url", url);
                        String full_url = payload.optString("url_scheme", "");
                        if (!full_url.isEmpty()) {
                            launchBundle.putString("full_url", full_url);
                        }
                    } catch (JSONException ignored) {
                    }
                }
                // full_url wins over every other key. It returns before the bundle is cleared and
                // before isStopped is reset.
                if (launchBundle.containsKey("full_url")) {
                    String full_url = launchBundle.getString("full_url");
                    if (trackAnalytics) {

                        AnalyticUtility.getInstance(this).trackLaunch(getTopFragment(), 0, "", from, full_url);

                        hasDeepLinkNavigated = true;
                    }


                    TransitLib.getInstance(this).handleDeepLink(full_url);
                    return;
                }

                String category = launchBundle.getString("category", "");
                // A riding-mode tap maximizes GO only when a new intent was already pending and GO
                // is active. Because onNewIntent sets the flag before calling here, a tap on a
                // running app maximizes GO, while a fresh create only marks the flag.
                if (LocalNotification.LocalNotificationCategory.RIDING_MODE.matches(category)) {
                    if (isNewIntentPending) {
                        if (GoState.isGoActive())
                            RouterService.Companion.maximizeGOOnRoot();
                    }
                    isNewIntentPending = true;
                }
                // Shows a one-button dialog whose positive button hands control to
                // RestartClickListener. None of the remaining keys are handled in this pass.
                if (launchBundle.getBoolean("restart_required", false)) {
                    AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
                    dialog.setTitle(getString(R.string.restart_title));
                    dialog.setMessage(getString(R.string.restart_subtitle_add));
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new RestartClickListener(this));
                    dialog.show();
                } else if (launchBundle.containsKey("url")) {
                    // The url extra is parsed as a banner url before it is opened; a url tracked
                    // here counts as a launch from the web.
                    UrlOpener.openUrlWithDefault(this, TransitLib.parseBannerUrl(launchBundle.getString("url")), true, null, 24);
                    if (trackAnalytics) {
                        AnalyticUtility.getInstance(this).trackLaunch(getTopFragment(), R.string.stats_launch_from_web, "", from, null);
                        hasDeepLinkNavigated = true;
                    }
                } else if (launchBundle.containsKey("from") && launchBundle.containsKey("to")) {
                    // A maps link (MapsLaunchActivity): the trips between its two places, each geocoded to
                    // "name@latitude,longitude" or "myl" for the user's place, planned once that place is known
                    // (as the older routing screen waited for it); a place not found is not planned.
                    String linkFrom = launchBundle.getString("from");
                    String linkTo = launchBundle.getString("to");
                    // LiveData also delivers the current value to a new observer, so a link
                    // between two named places is planned on the first emission even when the
                    // location is still null. A link that uses "myl" waits for a non-null
                    // location. The observer removes itself once it plans, so the trip is planned
                    // at most once.
                    this.locationViewModel.currentLocationLiveData.observe(this, new androidx.lifecycle.Observer<Location>() {
                        @Override
                        public void onChanged(Location location) {
                            if (location == null && ("myl".equals(linkFrom) || "myl".equals(linkTo))) {
                                return;
                            }
                            locationViewModel.currentLocationLiveData.removeObserver(this);
                            Placemark origin = linkPlacemark(linkFrom, location);
                            Placemark destination = linkPlacemark(linkTo, location);
                            if (origin != null && destination != null) {
                                TripPlannerRouting.planTrip(AnalyticsSource.Source.SEARCH, AnalyticsSource.TripPlanner.GEO_INTENT, origin, destination, null);
                            }
                        }
                    });
                } else if (launchBundle.containsKey("open_os_setting")) {
                    // When permission is already held, location access is requested through the
                    // view model; without it, the system settings screen opens instead.
                    if (this.locationViewModel.hasLocationPermission()) {
                        this.locationViewModel.requestLocationAccess(this);
                    } else {
                        ViewUtils2.openSystemSettings(this);
                    }
                } else if (launchBundle.containsKey("product_id")) {
                    String productId = launchBundle.getString("product_id", "");
                    ProductRequest productRequest = new ProductRequest((byte) 1);
                    // The product lookup is posted to TaskRunner rather than run on the spot. A
                    // missing id is passed on as the empty string.
                    TaskRunner.post(new SwitchedLambda(this, productRequest, productId, (byte) 10));
                } else if (launchBundle.containsKey("year_in_transit")) {
                    WebFlowDialogFragment dialogFragment = new WebFlowDialogFragment();
                    dialogFragment.show(getSupportFragmentManager(), "YearInTransitDialog");
                } else {
                    RoyaleUtils.trackEvent(20);
                    // Route details need a global_route_id other than -1, the default when it is
                    // missing. direction_id is preferred over direction_type and 0 is used when
                    // neither is present. For example, global_route_id 5, feed_id 2, direction_id
                    // 1 and category_service_alert route to feed 2, route 5, direction 1 with an
                    // empty stop array, and the launch is tracked as a service alert with no type.
                    if (launchBundle.containsKey("global_route_id")) {
                        boolean hasNavigated = hasDeepLinkNavigated;
                        // The current location may still be null here; the code below then uses
                        // latitude and longitude 0.0.
                        Location location = (Location) this.locationViewModel.currentLocationLiveData.getValue();
                        Fragment topFragment = getTopFragment();
                        boolean tracked = false;
                        int globalRouteId = launchBundle.getInt("global_route_id", -1);
                        if (globalRouteId != -1) {
                            int feedId = launchBundle.getInt("feed_id", -1);
                            Integer directionType = null;
                            if (launchBundle.containsKey("direction_id")) {

                                directionType = launchBundle.getInt("direction_id");
                            } else if (launchBundle.containsKey("direction_type")) {
                                directionType = launchBundle.getInt("direction_type");
                            }
                            boolean isServiceAlert = launchBundle.containsKey("category_service_alert");
                            boolean isServiceChanges = launchBundle.containsKey("category_service_changes");
                            int[] stableStopIds = launchBundle.containsKey("stable_stop_ids") ? launchBundle.getIntArray("stable_stop_ids") : null;
                            String dateAsStr = null;
                            String type = null;
                            boolean isServiceChangeInvalidData = false;

                            // A service-change push is dropped, with neither routing nor tracking,
                            // when its details date is missing, null or empty.
                            if (isServiceChanges) {
                                if (!launchBundle.containsKey("service_changes_details_date")) {
                                    isServiceChangeInvalidData = true;
                                } else {
                                    dateAsStr = launchBundle.getString("service_changes_details_date");
                                    type = launchBundle.getString("service_change_type");
                                    if (dateAsStr == null || dateAsStr.length() == 0)
                                        isServiceChangeInvalidData = true;
                                }
                            }
                            if (!isServiceChangeInvalidData) {
                                if (stableStopIds == null)
                                    stableStopIds = new int[0];

                                LatLng loc = location != null ? new LatLng(location.getLatitude(), location.getLongitude()) : new LatLng(0.0D, 0.0D);


                                // origin first carries the direction passed to routing, then is
                                // reused for the stats string resource handed to trackLaunch. Only
                                // the service-change case keeps its type; the other two clear it
                                // to null.
                                int origin;
                                if (isServiceAlert) {
                                    origin = directionType != null ? directionType : 0;
                                    RouterService.Companion.routeToRouteDetails(feedId, globalRouteId, origin, loc.latitude, loc.longitude, stableStopIds, null, false);
                                    type = null;
                                    origin = R.string.stats_launch_from_service_alert;
                                } else if (isServiceChanges) {
                                    origin = directionType != null ? directionType : 0;
                                    RouterService.Companion.routeToRouteDetails(feedId, globalRouteId, origin, loc.latitude, loc.longitude, stableStopIds, dateAsStr, false);
                                    origin = R.string.stats_launch_from_service_changes;
                                } else {
                                    origin = directionType != null ? directionType : 0;
                                    // A plain route push passes null for both the stop ids and the
                                    // date, unlike the two service cases, which pass the stop
                                    // array.
                                    RouterService.Companion.routeToRouteDetails(feedId, globalRouteId, origin, loc.latitude, loc.longitude, null, null, false);
                                    type = null;
                                    origin = R.string.stats_launch_from_push_other;
                                }

                                if (trackAnalytics) {
                                    AnalyticUtility.getInstance(this).trackLaunch(topFragment, origin, type, 0, null);
                                    tracked = true;

                                }
                            }
                        }

                        // The flag is ORed so a navigation tracked earlier in this start is not
                        // lost when this push is not tracked.
                        hasNavigated = hasNavigated | tracked;
                        hasDeepLinkNavigated = hasNavigated;
                    } else if (launchBundle.containsKey("category_service_changes")) {
                        String dateAsStr = launchBundle.getString("service_changes_details_date");
                        String type = launchBundle.getString("service_change_type");
                        if (dateAsStr != null && type != null) {
                            // The date must match yyyy-MM-dd'T'HH:mm:ss and is read in the default
                            // time zone and locale. A ParseException leaves through the catch
                            // below unchanged.
                            Date dateObj = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(dateAsStr);
                            TripPlannerPlanningDate planningDate = new TripPlannerPlanningDate(PlanningType.LeaveAt, dateObj);
                            AnalyticsSource.Source analyticsSource = AnalyticsSource.Source.SERVICE_CHANGE_NOTIFICATION;
                            AnalyticsSource.TripPlanner analyticsInitiatedFrom = AnalyticsSource.TripPlanner.SEARCH;
                            // The placemark the screens currently show goes in the first place
                            // argument of planTrip and the second is null. The trip is planned to
                            // leave at the parsed date.
                            Placemark destination = (Placemark) this.locationViewModel.placemarkState.getValue();
                            TripPlannerRouting.planTrip(analyticsSource, analyticsInitiatedFrom, destination, null, planningDate);

                            if (trackAnalytics) {
                                AnalyticUtility.getInstance(this).trackLaunch(getTopFragment(), R.string.stats_launch_from_service_changes, type, 0, null);

                                hasDeepLinkNavigated = true;
                            }
                        }
                    } else if (trackAnalytics) {
                        // A launch with no handled key is still tracked: as a push when from_push
                        // is present, otherwise with no stats resource.
                        int message = launchBundle.containsKey("from_push") ? R.string.stats_launch_from_push_other : 0;
                        AnalyticUtility.getInstance(this).trackLaunch(getTopFragment(), message, "", from, null);

                        hasDeepLinkNavigated = true;
                    }
                }

                // Clearing the bundle and putting it back as the intent's extras means a later
                // pass, such as presentRouterItem or a recreation, finds nothing to act on again.
                launchBundle.clear();
                getIntent().replaceExtras(launchBundle);
            } else if (trackAnalytics) {
                AnalyticUtility.getInstance(this).trackLaunch(getTopFragment(), 0, "", from, null);

                hasDeepLinkNavigated = true;
            }

            this.isStopped = false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** A maps link's place: "myl" the user's place, else its name before '@' and its coordinates after; null without coordinates. */
    private Placemark linkPlacemark(String place, Location location) {
        if ("myl".equals(place)) {
            return location != null ? new Placemark(getString(R.string.your_location), location.getLatitude(), location.getLongitude()) : null;
        }
        if (!com.calvalio.droid.shared.deeplink.MapsLaunchActivity.isCoordinates(place)) {
            return null;
        }
        int at = place.indexOf('@');
        String[] point = place.substring(at + 1).split(",");
        return new Placemark(at >= 0 ? place.substring(0, at) : place, Double.parseDouble(point[0]), Double.parseDouble(point[1]));
    }

    /**
     * Each item is handled independently. A GO item swaps the current screen for the overlay
     * placeholder and marks an existing trip details screen as shown in GO. A non-GO item whose
     * tag already has a fragment pops back to that entry. Any other item is presented anew.
     */
    public final void presentRouterItems(BaseRouterItem[] screensToPresent) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        for (BaseRouterItem routerItem : screensToPresent) {

            String fragmentTag = routerItem.tag;
            // Looked up before any transaction of this iteration is committed, so it reflects the
            // state left by earlier commits only.
            Fragment fragment = supportFragmentManager.findFragmentByTag(fragmentTag);
            if (routerItem.presentationType == BaseRouterItem.PresentationType.GO) {
                Fragment screenFragment = supportFragmentManager.findFragmentById(R.id.screen);
                TransitActivity activity = null;
                // The placeholder replaces the screen only when one is attached. Its back stack
                // entry is named by the item's tag, so a later popBackStack by that tag lands
                // here.
                if (screenFragment != null && screenFragment.isAdded()) {
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.setReorderingAllowed(true);
                    transaction.setCustomAnimations(R.anim.none_no_duration, R.anim.none, R.anim.none_no_duration, R.anim.none);
                    transaction.replace(R.id.screen, new TripDetailsOverlayFragment(), null);
                    transaction.addToBackStack(fragmentTag);
                    transaction.commit();
                }

                // The GO mode view model is taken from the trip screen's own host activity, which
                // is not necessarily this instance.
                if (fragment instanceof TripDetailsScreen) {
                    TripDetailsScreen fr = (TripDetailsScreen) fragment;
                    FragmentActivity hostActivity = fr.getActivity();
                    if (hostActivity instanceof TransitActivity)
                        activity = (TransitActivity) hostActivity;

                    if (activity != null) {
                        ViewModelStore viewModelStore = activity.getViewModelStore();
                        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
                        KClass modelClass = Reflection.getOrCreateKotlinClass(GoModeViewModel.class);
                        String qualifiedName = modelClass.getQualifiedName();
                        if (qualifiedName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        ObservableIntValue state = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                                GoModeViewModel.class).state;
                        // Resets the GO state to 0 and notifies observers only when the value
                        // actually changes.
                        if (state.value != 0) {
                            state.value = 0;
                            state.notifyChange();
                        }
                    }

                    MutableValue presentedInGo = fr.isPresentedInGo;
                    presentedInGo.setValue(Boolean.TRUE);
                }

            } else if (fragment != null) {

                // Flag 0 pops the entries above the named one and keeps that entry, bringing its
                // existing fragment back to the top.
                getSupportFragmentManager().popBackStack(fragmentTag, 0);
            } else {

                presentRouterItem(routerItem);
            }
        }
    }

    /**
     * Dismisses every item in dismissedItems, then shows the target. A null target finishes the
     * whole task affinity. Each dismissed item ends with RouterService told of its dismissal,
     * directly or through its fragment's cancellation.
     */
    public void popBackTo(PopToModel item) {
        BaseRouterItem base = item.target;
        if (base == null) {
            finish();
            return;
        }
        String baseTag = base.tag;
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (BaseRouterItem item2 : item.dismissedItems) {
            String tag = item2.tag;
            Fragment fragment = fragmentManager.findFragmentByTag(tag);

            // An item with no fragment, for example a web page opened outside the app, is reported
            // as both will- and did-dismiss so the router's record stays in step.
            if (fragment == null) {

                RouterService.willDismiss(tag);
                RouterService.didDismiss(tag);
            } else if (fragment instanceof DialogFragment) {

                if (fragment instanceof ViperBottomSheetFragment) {

                    ViperViewKt.cancelViper((ViperBottomSheetFragment) fragment);
                } else if (fragment instanceof ViperDialogFragment) {

                    ViperViewKt.cancelViper((ViperDialogFragment) fragment);
                } else if (fragment instanceof FloatingScreenDialog) {

                    ((FloatingScreenDialog) fragment).setAnimated(false);
                    String fragmentTag = ((FloatingScreenDialog) fragment).getTag();
                    if (fragmentTag != null)
                        RouterService.willDismiss(fragmentTag);
                } else if (fragment instanceof ViperScreenDialogFragment) {

                    ViperViewKt.cancelViper((ViperScreenDialogFragment) fragment);
                }

                ((DialogFragment) fragment).dismiss();
            } else {
                // A trip details screen shown in GO is left in place: it is marked as no longer in
                // GO and reported dismissed, without being released or removed.
                if (item2.presentationType == BaseRouterItem.PresentationType.GO && (item2.moduleId == NavigationModuleId.TripDetailsLegacy || item2.moduleId == NavigationModuleId.TripDetails)) {

                    if (fragment instanceof TripDetailsScreen) {
                        MutableValue presentedInGo = ((TripDetailsScreen) fragment).isPresentedInGo;
                        presentedInGo.setValue(Boolean.FALSE);
                    }
                    RouterService.willDismiss(tag);
                    RouterService.didDismiss(tag);
                    continue;
                }
                if (fragment instanceof ViperFragment) {

                    ViperViewKt.cancelViper((ViperFragment) fragment);
                } else if (fragment instanceof ViperSheetFragment) {

                    ViperViewKt.cancelViper((ViperSheetFragment) fragment);
                } else {

                    RouterService.willDismiss(tag);
                }

                if (fragment instanceof TripDetailsScreen) {

                    TripDetailsScreen fr = (TripDetailsScreen) fragment;
                    fr.release();
                }
                // The GO screen is in overlay_content, out of the back stack popped below: it goes with its item.
                if (fragment instanceof com.calvalio.droid.go.RidingModeScreen) {
                    fragmentManager.beginTransaction().remove(fragment).commit();
                }
            }
        }


        // The target comes back through a pop by its tag. A NearbyScreen that is not a
        // FloatingAnimScreen instead has the whole back stack popped, since presentRouterItem
        // never puts a NearbyScreen on the back stack.
        Fragment screen = fragmentManager.findFragmentByTag(baseTag);
        if (screen != null) {
            if ((!(screen instanceof NearbyScreen) || screen instanceof FloatingAnimScreen)) {
                fragmentManager.popBackStack(baseTag, 0);
                return;
            }

            if (fragmentManager.getBackStackEntryCount() > 0) {
                String name = fragmentManager.getBackStackEntryAt(0).getName();

                // Flag 1 pops inclusively: with entries A, B and C, popping to A's name removes
                // all three and leaves the root screen showing.
                fragmentManager.popBackStack(name, 1);
            }
        } else if (base.presentationType != BaseRouterItem.PresentationType.Modal) {
            presentRouterItem(base);
        }
    }

    /**
     * Runs from onCreate and onRestart. On the first call TransitLib gets close status 1; on later
     * calls it gets 0, and the ActivityRunnable is posted only when status is 0 and the activity
     * is again at its first resume, which holds after every onStop. If the native library is
     * missing, the UnsatisfiedLinkError skips the rest, leaving isFirstStart unchanged and
     * location updates not started.
     */
    public final void syncLocationServices() {
        try {
            this.pendingRestore = this.isFirstStart;
            TransitLib.getInstance(this).notifyCloseStatus(this.pendingRestore ? 1 : 0);
            if (this.isFirstResume) {
                int closeStatus = this.pendingRestore ? 1 : 0;
                if (closeStatus == 0) {
                    this.handler.post(new ActivityRunnable(closeStatus, this));
                }
            }
            this.isFirstStart = false;
            this.locationViewModel.start();
        } catch (UnsatisfiedLinkError ignored) {
        }
    }

    /**
     * finishAffinity also finishes the activities below this one in the task that share its
     * affinity, and finish then closes this one.
     */
    @Override
    public void finish() {
        super.finishAffinity();
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 87 and the others below share one errorReason default of "Unknown error", used
        // when no status message can be found.
        if (requestCode == 87) {
            this.locationViewModel.updateNeverAskAgain(this);
        }
        String errorReason = "Unknown error";
        if (requestCode == 89) {
            // The Belsavik account handler is invoked at most once per result and is then cleared.
            // Results that arrive with no handler waiting are ignored.
            BelsavikTicketService belsavik = BelsavikTicketService.getInstance(this);
            // Only the handler waiting at this moment receives the result, as a PaymentData or as
            // an error, never both.
            ComposeFunction2 accountHandler = belsavik.accountHandler;
            if (accountHandler != null) {
                if (resultCode != RESULT_OK) {
                    if (resultCode != RESULT_CANCELED) {
                        // 1 is the AutoResolveHelper error result
                        if (resultCode != 1) {
                            accountHandler.invoke(null, new RuntimeException("Unexpected result code " + resultCode));
                        } else {
                            Status status;
                            if (data == null) {
                                status = null;
                            } else {
                                // On the error result the reason comes from the attached status
                                // message, then the status's text form, and otherwise stays
                                // "Unknown error".
                                status = (Status) data.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status");
                            }
                            if (status != null) {
                                errorReason = status.getStatusMessage();
                                if (errorReason == null) {
                                    errorReason = status.toString();
                                }
                            }
                            belsavik.accountHandler.invoke(null, new RuntimeException(errorReason));
                        }
                    } else {
                        accountHandler.invoke(null, new RuntimeException("User cancelled"));
                    }
                } else {
                    // On success the payment data arrives serialized as bytes. Missing bytes give
                    // a null PaymentData passed with a null error.
                    Parcelable.Creator<PaymentData> creator = PaymentData.CREATOR;
                    byte[] paymentBytes = data.getByteArrayExtra("com.google.android.gms.wallet.PaymentData");
                    PaymentData paymentData = (PaymentData) (paymentBytes == null ? null : SafeParcelableSerializer.deserializeFromBytes(paymentBytes, creator));
                    belsavik.accountHandler.invoke(paymentData, null);
                }
                belsavik.accountHandler = null;
            }
        } else if (requestCode == 88) {
            // Builds {"google_pay": result} and hands it as the "payload" of the request saved
            // with the pending payment. For example, a cancel yields
            // {"google_pay":{"payment_error":"user_cancel"}}.
            JSONObject json = new JSONObject();
            try {
                if (resultCode != RESULT_OK) {
                    if (resultCode != RESULT_CANCELED) {
                        if (resultCode != 1) {
                            json.put("payment_error", "Unexpected result code " + resultCode);
                        } else {
                            Status status;
                            if (data == null) {
                                status = null;
                            } else {
                                status = (Status) data.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status");
                            }
                            if (status != null) {
                                errorReason = status.getStatusMessage();
                                if (errorReason == null) {
                                    errorReason = status.toString();
                                }
                            }
                            // The failure text is taken the same way as for the account handler
                            // above: the status message, then the status itself, else "Unknown
                            // error".
                            json.put("payment_error", errorReason);
                        }
                    } else {
                        json.put("payment_error", "user_cancel");
                    }
                } else {
                    Parcelable.Creator<PaymentData> creator = PaymentData.CREATOR;
                    byte[] paymentBytes = data.getByteArrayExtra("com.google.android.gms.wallet.PaymentData");
                    PaymentData paymentData = (PaymentData) (paymentBytes == null ? null : SafeParcelableSerializer.deserializeFromBytes(paymentBytes, creator));
                    if (paymentData != null) {
                        String token = PurchaseSession.toPaymentToken(paymentData);
                        if (token != null) {
                            json.put("payment_method_token", token);
                        }
                        // The whole payment response is embedded as JSON next to the token.
                        // Putting null for a missing response leaves the key out of the object.
                        json.put("payment_response", new JSONObject(paymentData.toJson()));
                    } else {
                        json.put("payment_response", null);
                    }
                }
                JSONObject wallet = new JSONObject();
                wallet.put("google_pay", json);
                JsPackageService jsPackageService = JsPackageService.getInstance(this);
                Triple pendingPayment = jsPackageService.pendingPayment;
                // With no pending payment the result is dropped. After running the action the
                // pending payment is cleared so it runs only once.
                if (pendingPayment != null) {
                    JSONObject request = (JSONObject) pendingPayment.getSecond();
                    request.put("payload", wallet);
                    JsPackageRunner.runAction((MapLayerAction) pendingPayment.getFirst(), request.toString(), (SharingSystemIdentifier) pendingPayment.getThird());
                    jsPackageService.pendingPayment = null;
                }
            } catch (JSONException e) {
                // A JSON failure is only printed, and the pending payment is then left in place.
                e.printStackTrace();
            }
        }

        // Only request codes that fit in the low 16 bits are forwarded, for example 88 gives 0
        // after the shift while 65624 gives 1. Added fragments that are visible, or are dialogs,
        // receive the result.
        if (requestCode >> 16 == 0) {
            for (Fragment fr : getSupportFragmentManager().getFragments()) {
                if (fr != null && fr.isAdded() && (fr.isVisible() || fr instanceof DialogFragment)) {

                    fr.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before inflation so the new views pick it
        // up.
        ColorRoles.applyTheme(this);
        ThemeHelper.applyDefaults(this);

        // Saved state is trusted only when this same process wrote it, as in a configuration
        // change. After a process death super.onCreate gets null, so no fragments are restored,
        // and needsRestore lets onPrepareFragments ask TransitLib to restore instead.
        boolean hasSavedState = (savedInstanceState != null && savedInstanceState.getInt("process", 0) == android.os.Process.myPid());
        boolean needsRestore = savedInstanceState != null && savedInstanceState.getBoolean("need_restoration", false);
        this.isNewIntentPending = hasSavedState;
        if (hasSavedState) {
            super.onCreate(savedInstanceState);
        } else {
            super.onCreate(null);
        }
        // The action of the launching intent, or null when the activity has no intent.
        launchAction = getIntent() != null ? getIntent().getAction() : null;
        View view = LayoutInflater.from(this).inflate(R.layout.activity_mainscreen, null, false);
        int missingId = R.id.auto_go_container;
        // Each required view is checked in turn, with missingId set first. The first view not
        // found breaks out to the NullPointerException at the end, which names that view's
        // resource.
        bindViews:
        {
            if ((TouchThroughFrameLayout) ViewFinder.findChildViewById(view, R.id.auto_go_container) == null) {
                break bindViews;
            }
            // The inflated root itself is the touch-through layout.
            TouchThroughFrameLayout rootLayout = (TouchThroughFrameLayout) view;
            missingId = R.id.debugBuildTypeRibbon;
            if ((DebugBuildTypeRibbonView) ViewFinder.findChildViewById(view, R.id.debugBuildTypeRibbon) == null) {
                break bindViews;
            }
            missingId = R.id.focus_helper;
            View focusHelper = ViewFinder.findChildViewById(view, R.id.focus_helper);
            if (focusHelper == null) {
                break bindViews;
            }
            missingId = R.id.navbarScrim;
            View navbarScrim = ViewFinder.findChildViewById(view, R.id.navbarScrim);
            if (navbarScrim == null) {
                break bindViews;
            }
            missingId = R.id.network_preview_container;
            if ((TouchThroughFrameLayout) ViewFinder.findChildViewById(view, R.id.network_preview_container) == null) {
                break bindViews;
            }
            missingId = R.id.overlay_content;
            if ((TouchThroughFrameLayout) ViewFinder.findChildViewById(view, R.id.overlay_content) == null) {
                break bindViews;
            }
            missingId = R.id.overrideTimeDateTextView;
            if ((DebugTimeFreezeView) ViewFinder.findChildViewById(view, R.id.overrideTimeDateTextView) == null) {
                break bindViews;
            }
            missingId = R.id.placemark_action_sheet_content;
            if ((TouchThroughFrameLayout) ViewFinder.findChildViewById(view, R.id.placemark_action_sheet_content) == null) {
                break bindViews;
            }
            missingId = R.id.screen;
            FrameLayout screenLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.screen);
            if (screenLayout == null) {
                break bindViews;
            }
            missingId = R.id.splashScreenBackground;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.splashScreenBackground) == null) {
                break bindViews;
            }
            binding = new PackageAlertBinding(rootLayout, rootLayout, focusHelper, navbarScrim, screenLayout, (byte) 2);

            setContentView(rootLayout);
            Window window = this.getWindow();
            // Not using a light status bar appearance means the status bar icons are drawn for a
            // dark background.
            new WindowInsetsControllerCompat(window, this.binding.rootView).setAppearanceLightStatusBars(false);

            AppComponent component = TransitApp.appComponent;
            // The navigation helper's dialogs (the save dialog of a saved place) show over this activity.
            component.navigationHelperProvider.get().activity = new java.lang.ref.WeakReference<>(this);
            this.tripPlanner = (TripPlannerRouting) ((javax.inject.Provider) component.tripPlannerProvider).get();
            this.locationService = (LocationService) ((javax.inject.Provider) component.locationServiceProvider).get();
            this.navigationState = (NavigationState) ((javax.inject.Provider) component.navigationStateProvider).get();
            AppService appService = (AppService) ((javax.inject.Provider) component.appServiceProvider).get();
            this.locationViewModel = (TransitLocationViewModel) ((javax.inject.Provider) component.locationViewModelProvider).get();

            // Exit reasons are reported only on a fresh create from Android 11 on. Up to five
            // recent exits are read and those no newer than the stored timestamp are skipped, as
            // are exits the app or the user asked for. For example, with 1000 stored and exits at
            // 1500 (crash), 1200 (exit self) and 900, only 1500 is reported and 1500 is then
            // stored.
            if (!hasSavedState && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    List<ApplicationExitInfo> exitReasons = activityManager.getHistoricalProcessExitReasons(null, 0, 5);
                    SharedPreferences prefs = this.preferences;
                    if (prefs == null) {
                        prefs = getSharedPreferences("Transit", Context.MODE_PRIVATE);
                        this.preferences = prefs;
                    }
                    long lastReported = prefs.getLong("last_reported_exit_timestamp", 0L);
                    long newestReported = lastReported;
                    for (ApplicationExitInfo info : exitReasons) {
                        long timestamp = info.getTimestamp();
                        if (timestamp <= lastReported) {
                            continue;
                        }
                        int reason = info.getReason();
                        if (reason == ApplicationExitInfo.REASON_EXIT_SELF || reason == ApplicationExitInfo.REASON_USER_REQUESTED) {
                            continue;
                        }
                        String reasonString;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            switch (reason) {
                                case ApplicationExitInfo.REASON_EXIT_SELF:
                                    reasonString = "REASON_EXIT_SELF";
                                    break;
                                case ApplicationExitInfo.REASON_SIGNALED:
                                    reasonString = "REASON_SIGNALED";
                                    break;
                                case ApplicationExitInfo.REASON_LOW_MEMORY:
                                    reasonString = "REASON_LOW_MEMORY";
                                    break;
                                case ApplicationExitInfo.REASON_CRASH:
                                    reasonString = "REASON_CRASH";
                                    break;
                                case ApplicationExitInfo.REASON_CRASH_NATIVE:
                                    reasonString = "REASON_CRASH_NATIVE";
                                    break;
                                case ApplicationExitInfo.REASON_ANR:
                                    reasonString = "REASON_ANR";
                                    break;
                                case ApplicationExitInfo.REASON_INITIALIZATION_FAILURE:
                                    reasonString = "REASON_INITIALIZATION_FAILURE";
                                    break;
                                case ApplicationExitInfo.REASON_PERMISSION_CHANGE:
                                    reasonString = "REASON_PERMISSION_CHANGE";
                                    break;
                                case ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE:
                                    reasonString = "REASON_EXCESSIVE_RESOURCE_USAGE";
                                    break;
                                case ApplicationExitInfo.REASON_USER_REQUESTED:
                                    reasonString = "REASON_USER_REQUESTED";
                                    break;
                                case ApplicationExitInfo.REASON_USER_STOPPED:
                                    reasonString = "REASON_USER_STOPPED";
                                    break;
                                case ApplicationExitInfo.REASON_DEPENDENCY_DIED:
                                    reasonString = "REASON_DEPENDENCY_DIED";
                                    break;
                                case ApplicationExitInfo.REASON_OTHER:
                                    reasonString = "REASON_OTHER";
                                    break;
                                default:
                                    reasonString = "UNKNOWN_" + reason;
                                    break;
                            }
                        } else {
                            reasonString = "UNKNOWN";
                        }
                        String description = info.getDescription();
                        // An exit of reason OTHER whose description contains "MemoryLimiter" is
                        // reported with MemoryLimiterKillException rather than a plain
                        // RuntimeException.
                        boolean isMemoryLimiter = reason == ApplicationExitInfo.REASON_OTHER
                                && description != null
                                && StringUtils2.contains(description, "MemoryLimiter", false);

                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        // The custom keys are overwritten on each exit, so each recorded exception
                        // carries the keys of its own exit.
                        crashlytics.setCustomKey("previous_exit_reason", reasonString);
                        crashlytics.setCustomKey("previous_exit_timestamp", timestamp);
                        crashlytics.setCustomKey("previous_exit_memory_limiter", isMemoryLimiter);
                        if (description != null) {
                            crashlytics.setCustomKey("previous_exit_description", description);
                        }
                        String message = isMemoryLimiter
                                ? "Application killed by Android memory limiter: " + description
                                : "Application exit reported: " + reasonString + (description != null ? " - ".concat(description) : "");
                        Throwable error = isMemoryLimiter
                                ? new MemoryLimiterKillException(message)
                                : new RuntimeException(message);
                        crashlytics.recordException(error);
                        newestReported = Math.max(timestamp, newestReported);
                    }
                    // The preference is written only when a newer exit was reported, so the same
                    // exit is never reported twice.
                    if (newestReported != lastReported) {
                        prefs.edit().putLong("last_reported_exit_timestamp", newestReported).apply();
                    }
                }
            }

            // Held weakly so the runner does not keep a destroyed activity alive.
            JsPackageRunner.activityRef = new WeakReference<>(this);
            MapBusinessService.registerServices(this);

            // Five channels are built on each create. Creating a channel that already exists
            // leaves the user's settings for it unchanged.
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            int primaryColor = CommonHelpers.resolveThemeAttribute(this, R.attr.colorPrimary);

            ArrayList<NotificationChannel> channelList = new ArrayList<>(4);

            NotificationChannel defaultChannel = new NotificationChannel("default"
                    , getString(R.string.general_notifications), NotificationManager.IMPORTANCE_LOW);
            defaultChannel.enableLights(false);
            defaultChannel.setShowBadge(false);
            defaultChannel.enableVibration(false);
            defaultChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channelList.add(defaultChannel);

            NotificationChannel alertChannel = new NotificationChannel("alert"
                    , getString(R.string.service_alerts), NotificationManager.IMPORTANCE_DEFAULT);
            alertChannel.enableLights(true);
            alertChannel.setShowBadge(false);
            alertChannel.setLightColor(primaryColor);
            alertChannel.enableVibration(true);
            alertChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channelList.add(alertChannel);

            NotificationChannel alarmChannel = new NotificationChannel("alarm"
                    , getString(R.string.alarm), NotificationManager.IMPORTANCE_HIGH);
            alarmChannel.enableLights(true);
            alarmChannel.setShowBadge(false);
            alarmChannel.setLightColor(primaryColor);
            alarmChannel.enableVibration(true);
            alarmChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channelList.add(alarmChannel);

            NotificationChannel goChannel = new NotificationChannel("go_mode"
                    , getString(R.string.go), NotificationManager.IMPORTANCE_HIGH);
            goChannel.enableLights(true);
            goChannel.setShowBadge(false);
            goChannel.setLightColor(primaryColor);
            goChannel.enableVibration(true);
            goChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channelList.add(goChannel);

            NotificationChannel widgetChannel = new NotificationChannel("widget"
                    , getString(R.string.widget), NotificationManager.IMPORTANCE_LOW);
            widgetChannel.enableLights(false);
            widgetChannel.setShowBadge(false);
            widgetChannel.enableVibration(false);

            // Widget notifications are hidden on the lock screen, unlike the other four channels.
            widgetChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channelList.add(widgetChannel);

            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannels(channelList);
            }

            // Needs locationViewModel, set above, because it starts location updates.
            this.syncLocationServices();

            ViewModelStore viewModelStore = getViewModelStore();
            ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
            CreationExtras extras = getDefaultViewModelCreationExtras();
            // Both view models come from the activity's store with the default key, so they are
            // shared with any fragment that asks the activity for them.
            ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
            KClass goModeClass = Reflection.getOrCreateKotlinClass(GoModeViewModel.class);
            String goModeName = goModeClass.getQualifiedName();
            if (goModeName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            this.goModeViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(goModeName),
                    GoModeViewModel.class);
            ViewModelStore routerViewModelStore = getViewModelStore();
            ViewModelProvider.Factory routerFactory = getDefaultViewModelProviderFactory();
            CreationExtras routerExtras = getDefaultViewModelCreationExtras();
            ViewModelProvider routerProvider = new ViewModelProvider(routerViewModelStore, routerFactory, routerExtras);
            KClass routerClass = Reflection.getOrCreateKotlinClass(RouterViewModel.class);
            String routerName = routerClass.getQualifiedName();
            if (routerName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            this.routerViewModel = routerProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(routerName),
                    RouterViewModel.class);

            TransitLib instance = TransitLib.getInstance(this);
            // Under UI tests fixed identifiers and device id are set and the environment variable
            // is turned on; otherwise the variable is removed so a value left from an earlier run
            // does not apply.
            if (UiTestDetector.isRunningUiTests()) {
                TransitUiUtils2.initIdentifiers(this);
                TransitApp.overrideDeviceId(getApplication(), TransitUiUtils2.openUdid);
                TransitLib.setEnvironmentVariable("IsRunningUITests", "true");
            } else {
                TransitLib.clearEnvironmentVariable("IsRunningUITests");
            }

            int taskId = ConnectivityLiveData.ConnectivityUtils.getConnectionType(this, null);
            // TransitLib is initialized with the connection type on the io scheduler, without
            // blocking onCreate and without waiting for the result.
            Completable.fromRunnable(new TransitLibInitTask(instance, taskId, (byte) 6))
                    .subscribeOn(Schedulers.io()).subscribe();

            // Location is requested automatically only after onboarding, while permission is
            // missing and it has never been asked. The provider state is then watched for changes.
            if (instance.hasCompletedOnboarding() && !this.locationViewModel.hasLocationPermission() &&
                    !this.locationViewModel.getAppContext().getSharedPreferences("transit_no_backup", Context.MODE_PRIVATE)
                            .getBoolean("asked_location_permissions", false)) {
                this.locationViewModel.requestLocationAccess(this);
                this.locationViewModel.providerEnabledLiveData.observe(this, new ChangeDispatcher(this, (byte) 5));
            }

            TouchThroughFrameLayout layout = (TouchThroughFrameLayout) binding.contentLayout;
            ActivityWindowInsetsHandler windowInsetsHandler = new ActivityWindowInsetsHandler(this, (byte) 0);
            ViewCompat.setOnApplyWindowInsetsListener(layout, windowInsetsHandler);

            this.navigationState.stateLiveData.observe(this, new ChangeDispatcher(instance, (byte) 6));

            this.sessionTracker = new SessionTracker((byte) 0);

            // In landscape all pending handler messages are dropped, then a task carrying the
            // current screen name is posted 10 seconds later.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                String screenName = AnalyticUtility.getScreenName(this.getScreenFragment());
                this.handler.removeCallbacksAndMessages(null);
                this.handler.postDelayed(new TaskDispatcher(this, screenName, (byte) 6), 10000L);
            }

            // The first stream carries router items and the second carries pop-to requests, both
            // delivered on the main thread. With no error consumer, a stream error goes to
            // RxJava's global error handler.
            if (this.disposables.size() == 0) {
                RouterService routerService = this.routerViewModel.routerService;
                RouterStreamSource routerItemsSource = new RouterStreamSource(routerService, (byte) 1);
                Observable routerItems = RxJavaPlugins.onAssembly(new ObservableCreate(routerItemsSource))
                        .observeOn(AndroidSchedulers.mainThread());
                Consumer onError = Functions.ON_ERROR_MISSING;
                Action onComplete = Functions.EMPTY_ACTION;
                this.disposables.add(routerItems.subscribe(new ActivityWindowInsetsHandler(this, (byte) 1), onError, onComplete));

                RouterService popRouterService = this.routerViewModel.routerService;
                RouterStreamSource popToSource = new RouterStreamSource(popRouterService, (byte) 0);
                this.disposables.add(RxJavaPlugins.onAssembly(new ObservableCreate(popToSource))
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityWindowInsetsHandler(this, (byte) 2), onError, onComplete));
            }

            // After a same-process recreation the framework restored the fragments, so only the
            // two side screens are found again. onPrepareFragments and the post-launch runnable
            // are skipped.
            if (hasSavedState) {

                this.networkPreviewScreen = (NetworkPreviewScreen) this.getSupportFragmentManager().findFragmentById(R.id.network_preview_container);
                this.autoGoScreen = (AutoGOScreen) this.getSupportFragmentManager().findFragmentById(R.id.auto_go_container);
                return;
            }

            onPrepareFragments(needsRestore);
            new Handler().post(new PostLaunchRunnable(this, (byte) 10));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /** The main screen's stack (launch extras, restore) and its placemark action sheet, network preview and AutoGO screen; a screen of its own (TransitFragmentActivity) has none. */
    public void onPrepareFragments(boolean needsRestore) {
        // The extras left by TransitLaunchActivity are taken once and cleared. Only when there are
        // none and a restore is needed does TransitLib restore; otherwise the router restores its
        // state.
        Bundle launchExtras = TransitLaunchActivity.pendingExtras;
        TransitLaunchActivity.pendingExtras = null;
        if (launchExtras == null && needsRestore) {

            TransitLib.getInstance(this).appWillRestore();
        } else {

            this.routerViewModel.restoreRouterState();
        }
        try {
            // Each of the three fragments is committed with commitNow so it is attached before the
            // method returns. An IllegalStateException is recorded to Crashlytics and the
            // remaining fragments are still tried.
            Fragment placemarkActionSheet = new PlacemarkActionSheetFragment();
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setReorderingAllowed(true);
            fragmentTransaction.replace(R.id.placemark_action_sheet_content, placemarkActionSheet, "PlacemarkActionSheet");
            fragmentTransaction.commitNow();
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            if (this.networkPreviewScreen == null) {
                this.networkPreviewScreen = new NetworkPreviewScreen();
            }
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setReorderingAllowed(true);
            fragmentTransaction.replace(R.id.network_preview_container, this.networkPreviewScreen, "NetworkPreviewScreen");
            fragmentTransaction.commitNow();
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            if (this.autoGoScreen == null) {
                this.autoGoScreen = new AutoGOScreen();
            }
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setReorderingAllowed(true);
            fragmentTransaction.replace(R.id.auto_go_container, this.autoGoScreen, "AutoGO");
            fragmentTransaction.commitNow();
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onDestroy() {
        this.disposables.dispose();
        this.networkPreviewScreen = null;
        this.autoGoScreen = null;
        // JsPackageRunner is cleared only when the activity is really going away, not during a
        // configuration change.
        boolean config = this.isChangingConfigurations();
        if (!config) {
            JsPackageRunner.clear();
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this intent. isNewIntentPending is set before the
        // bundle is handled so a riding-mode notification maximizes GO. A null extras bundle is
        // tracked as a plain launch.
        this.setIntent(intent);
        this.isNewIntentPending = true;
        this.handleLaunchBundle(intent.getExtras(), this.isStopped, 0);
    }

    @Override
    public final void onPause() {
        // The keyboard is hidden before the map request subscription is disposed.
        ViewUtils2.hideKeyboard(this.binding.navbarScrim);
        this.pauseDisposables.clear();
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissionStrings, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionStrings, grantResults);
        String routerViewContext = AnalyticUtility.getScreenName(this.getScreenFragment());
        // The helper gets the current screen's analytics name along with the result.
        permissionHelper.handlePermissionResult(requestCode, grantResults, routerViewContext);
        // Request codes 83 and 86 only refresh the permission state. Code 92 first re-reads the
        // location type. Every code is then forwarded to all fragments.
        if (requestCode != 83 && requestCode != 86) {
            if (requestCode == 92) {
                TransitLocationViewModel viewModel = this.locationViewModel;
                viewModel.providerMonitor.updateLocationType();
                viewModel.updateNeverAskAgain(this);
            }
        } else {
            this.locationViewModel.updateNeverAskAgain(this);
        }
        // Every non-null fragment receives the result, whatever its request code.
        for (Fragment fragment : super.getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissionStrings, grantResults);
            }
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Called on restart so TransitLib hears close status 0 and location updates resume.
        this.syncLocationServices();
    }

    @Override
    public final void onResume() {
        StatsManager.recordResume(this);
        LocationService service = this.locationService;
        CategoryLoader categoryLoader = new CategoryLoader(service, (byte) 0);
        // The timer fires after 2 seconds and then every 60 seconds. combineLatest waits until
        // both the timer and the map request stream have emitted, then emits on each new value
        // from either.
        Observable timer = Observable.interval(2L, 60L, TimeUnit.SECONDS);
        MapBusinessService mapBusinessService = service.mapBusinessService;
        // A random id ties the map request source to its canceller; disposing the subscription in
        // onPause runs the canceller for this id.
        int requestId = UUID.randomUUID().hashCode();
        MapRequestSource requestSource = new MapRequestSource(mapBusinessService, requestId, (byte) 2);
        Observable requests = RxJavaPlugins.onAssembly(new ObservableCreate(requestSource));
        MapRequestCanceller requestCanceller = new MapRequestCanceller(mapBusinessService, requestId, (byte) 1);
        Consumer emptyConsumer = Functions.emptyConsumer();
        Observable combined = Observable.combineLatest(timer,
                RxJavaPlugins.onAssembly(new ObservableDoOnLifecycle(requests, emptyConsumer, requestCanceller)), new MultiTypeHandler((byte) 12));
        MultiplexedCallback callback = new MultiplexedCallback(this, categoryLoader, (byte) 25);
        Disposable observer = combined.doOnNext(callback)
                .subscribeOn(Schedulers.computation()).subscribe(emptyConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        this.pauseDisposables.add(observer);
        // The foreground flag is set before super.onResume so fragments resuming with it see the
        // app as in the foreground.
        TransitLib.getInstance(this).isInForeground = true;
        super.onResume();
        SharedPreferences prefs = this.preferences;
        if (prefs == null) {
            prefs = getSharedPreferences("Transit", Context.MODE_PRIVATE);
            this.preferences = prefs;
        }
        // A silent notification stored in preferences is replayed as a launch bundle without
        // analytics. Its payload is removed before handling and its category after, so each is
        // handled at most once.
        if (prefs != null && prefs.contains("silent_notification_category")) {
            Bundle bundle = new Bundle();
            bundle.putString("category", prefs.getString("silent_notification_category", ""));
            if (prefs.contains("silent_notification_payload")) {
                bundle.putString("payload", prefs.getString("silent_notification_payload", ""));
                prefs.edit().remove("silent_notification_payload").apply();
            }
            this.handleLaunchBundle(bundle, false, 0);
            prefs.edit().remove("silent_notification_category").apply();
        }
        PermissionHelper2 helper = this.permissionHelper;
        boolean notificationGranted = helper.isPermissionGranted(PermissionUtility.PermissionType.NOTIFICATION);
        LinkedHashMap permissionStates = (LinkedHashMap) helper.secondary;
        // With notification permission granted the two named notifications are cancelled.
        if (notificationGranted) {
            TransitLib.cancelNotification("i_am_awesome_notification");
            TransitLib.cancelNotification("crowding_survey_notification");
        }
        // Each required permission's state is compared with the last state kept in the helper's
        // map. Only changes are sent to TransitLib and stored. A type absent from the map reads as
        // null, so on the first resume every non-null state is sent.
        for (PermissionUtility.PermissionType permissionType : (Iterable<PermissionUtility.PermissionType>) REQUIRED_PERMISSIONS) {
            PermissionUtility.PermissionState permissionState = helper.getPermissionState(permissionType);
            if (permissionState != (PermissionUtility.PermissionState) permissionStates.get(permissionType)) {
                TransitLib.updatePermission(helper.primary, permissionType, permissionState);
                permissionStates.put(permissionType, permissionState);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pid lets onCreate tell a same-process recreation from one after process death. The
        // flag is set on every save, so any recreation from saved state asks for a restore.
        outState.putInt("process", android.os.Process.myPid());
        outState.putBoolean("need_restoration", true);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.locationViewModel.updateNeverAskAgain(this);
        // A pop request that waited while the activity was stopped runs before the queued
        // presentations.
        PopToModel popTo = this.pendingPopTo;
        if (popTo != null) {
            this.popBackTo(popTo);
            this.pendingPopTo = null;
        }

        // Drained under the list's own monitor, so additions made while holding that monitor
        // cannot interleave with the loop.
        synchronized (this.pendingRouterItems) {
            for (BaseRouterItem[] screens : (ArrayList<BaseRouterItem[]>) this.pendingRouterItems) {
                this.presentRouterItems(screens);
            }

            this.pendingRouterItems.clear();
        }

        // An availability result of 0 counts as available. The result is stored on every start.
        boolean isPlayServicesAvailable = GoogleApiAvailabilityWrapper.instance.checkAvailability(this, PlayServicesVersion.MIN_VERSION_CODE) == 0;
        SharedPreferences prefs = this.preferences;
        if (prefs == null) {
            prefs = getSharedPreferences("Transit", Context.MODE_PRIVATE);
            this.preferences = prefs;
        }
        prefs.edit().putBoolean("last_play_service_state", isPlayServicesAvailable).apply();

        // The legacy listener is added only for accounts that are not v2, while the other listener
        // is added on the auth instance for this activity's app.
        if (!TransitLib.useV2Account()) {
            FirebaseAuth.getInstance().addAuthStateListener(this.legacyAuthStateListener);
        }

        FirebaseAuth.getInstance(AuthAppProvider.getAppFor(this)).addAuthStateListener(this.authStateListener);
    }

    @Override
    public void onStop() {
        // These resets make the next start act as a first resume, allow its launch to be tracked
        // again and mark new intents for tracking.
        this.isStopped = true;
        this.isFirstResume = true;
        this.hasDeepLinkNavigated = false;
        // Not on a configuration change: location stops unless GO is running, TransitLib is told
        // it is in the background and its background task runs on the single scheduler. A missing
        // native library is ignored and other failures are recorded.
        if (!this.isChangingConfigurations()) {
            try {
                if (!GoState.isGoActive()) {
                    this.locationViewModel.stop();
                }

                TransitLib instance = TransitLib.getInstance(this);
                instance.isInForeground = false;
                ActivityStopHelper.release(this);
                Completable.fromRunnable(new TransitLibTask(instance, false))
                        .subscribeOn(Schedulers.single())
                        .subscribe();
            } catch (UnsatisfiedLinkError ignored) {
            } catch (Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        }

        FirebaseAuth.getInstance().removeAuthStateListener(this.legacyAuthStateListener);

        FirebaseAuth.getInstance(AuthAppProvider.getAppFor(this)).removeAuthStateListener(this.authStateListener);
        super.onStop();
        // Icon and unit metrics are saved after super.onStop, again only when not changing
        // configuration.
        if (!this.isChangingConfigurations()) {

            TransitLib.updateAppIconOnExit(this);
            TransitLib.saveUnitMetrics(this);
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation goes through the back dispatcher, so it does the same as the back button.
        this.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public final void onTrimMemory(int level) {
        // Every level is recorded as a non-fatal report. Caches are cleared only from
        // TRIM_MEMORY_MODERATE (60) up: a level of 20, when the UI is hidden, is only reported,
        // while 80 also clears them. Clearing errors are ignored.
        FirebaseCrashlytics.getInstance().recordException(new RuntimeException("LowMemoryReported level " + level));
        if (level >= TRIM_MEMORY_MODERATE) {
            try {
                ImageDownloader.cache.clear();
                DrawableUtils2.resourceIdCache.clear();
                PinBitmapFactory.bitmapCache.clear();
                ((LruCache) Clock.INSTANCE.getCache().cache).evictAll();
            } catch (Exception ignored) {
            }
        }
        try {
            // TransitLib's trim action runs on the single scheduler at every level, unless the
            // native library is missing.
            TransitLib instance = TransitLib.getInstance(this);
            Completable.fromRunnable(new TransitLibAction(instance, (byte) 0))
                    .subscribeOn(Schedulers.single()).subscribe();
        } catch (UnsatisfiedLinkError ignored) {
        }
        super.onTrimMemory(level);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            // On losing focus from Android 12 on, unit metrics are saved and TransitLib's second
            // action runs on the single scheduler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                TransitLib.saveUnitMetrics(this);
                TransitLib instance = TransitLib.getInstance(this);
                Completable.fromRunnable(new TransitLibAction(instance, (byte) 1))
                        .subscribeOn(Schedulers.single()).subscribe();
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Builds the fragment for one router item and shows it in the right place. A web page opens
     * outside the app and is reported dismissed at once. Dialog items pick their class from the
     * dialog type, modal screens that are not dialogs are wrapped in a FloatingScreenDialog, and
     * other modules are built by reflection.
     */
    public final void presentRouterItem(BaseRouterItem routerItem) {
        boolean animated = routerItem.animated;
        String fragmentTag = routerItem.tag;
        NavigationModuleId moduleId = routerItem.moduleId;
        Fragment screenFr = null;
        if (moduleId == NavigationModuleId.ShowWebPage) {
            ShowWebPageRouterItem webRouterItem = (ShowWebPageRouterItem) routerItem;
            UrlOpener.openUrlWithDefault(this, webRouterItem.url, true, new DefaultOptions((byte) 16), 8);

            RouterService.willDismiss(fragmentTag);
            RouterService.didDismiss(fragmentTag);
        } else {
            KClass module = routerItem.moduleClass;
            long viperContext = routerItem.context;
            Bundle screenArgs;
            switch (moduleId) {
                case Search:
                    // Search gets its mode for the context as an ordinal, next to the context
                    // itself.
                    SearchBusinessService.SearchMode mode = SearchBusinessService.Companion.searchModeFor(viperContext);
                    screenArgs = new Bundle();
                    screenArgs.putLong("viper_context", viperContext);
                    screenArgs.putInt("com.calvalio.droid.search.search_mode", mode.ordinal());
                    break;
                case ProfileRoute:
                    ProfileRouteDetailRouterItem router = (ProfileRouteDetailRouterItem) routerItem;
                    screenArgs = new Bundle();
                    NearbyService route = router.route;
                    if (route != null) {
                        // The route is passed by its native reference, so the route object must
                        // outlive the screen's use of it.
                        screenArgs.putLong("profile.ProfileRouteDetailScreen.route_cpp_ref", route.get_ref());
                    }

                    screenArgs.putParcelable("profile.ProfileRouteDetailScreen.stats", router.stats);
                    screenArgs.putSerializable("profile.ProfileRouteDetailScreen.mode", router.mode);
                    break;
                case RidingMode:
                    // GO on a trip (RouterService.routeToRidingMode): the GO screen rides its trip plan from the start.
                    java.util.Map<String, Object> ride = RouterService.arguments(viperContext);
                    screenArgs = ride != null ? com.calvalio.droid.go.RidingModeScreen.newInstance(
                            (com.calvalio.droid.shared.model.cpp.riding.TripPlan) ride.get("trip"), 0, true).getArguments() : new Bundle();
                    break;
                default:
                    // The default arguments carry the context, the module id as an ordinal and the
                    // animation flag.
                    screenArgs = new Bundle();
                    screenArgs.putLong("viper_context", viperContext);
                    screenArgs.putInt("viper_module_id", moduleId.ordinal());
                    screenArgs.putBoolean("viper_animated", animated);
            }
            if (moduleId == NavigationModuleId.Dialog) {
                DialogRouterItem.DialogPresentationType dialogType = ((DialogRouterItem) routerItem).dialogType;
                // A dialog requested before any fragment exists is dropped without a dismissal
                // report.
                if (this.getSupportFragmentManager().getFragments().isEmpty()) {
                    return;
                }
                Class dialogKClass;
                switch (dialogType) {
                    case Alert:
                        dialogKClass = ComposeDialogScreen.class;
                        break;
                    case SixOActionSheet:
                        dialogKClass = ActionBottomSheet.class;
                        break;
                    default:
                        // A dialog type other than Alert or SixOActionSheet is reported as
                        // unhandled and not shown.
                        ErrorUtil.reportUnhandled();
                        return;
                }

                module = Reflection.getOrCreateKotlinClass(dialogKClass);
            }

            if (module != null) {
                // A modal module that is not a DialogFragment is shown floating: its class and
                // arguments go into the FloatingScreenDialog's bundle, and the arguments are
                // marked floating.
                if (routerItem.presentationType == BaseRouterItem.PresentationType.Modal && !DialogFragment.class.isAssignableFrom(AppUiUtils.kClassToJavaClass(module))) {
                    Class fragmentClass = AppUiUtils.kClassToJavaClass(module);
                    screenArgs.putBoolean("com.calvalio.droid.shared.dialog.FloatingScreenDialog.floating", true);
                    Bundle floatingScreenDialogBundle = new Bundle();
                    floatingScreenDialogBundle.putSerializable("com.calvalio.droid.shared.dialog.FloatingScreenDialog.fragment", fragmentClass);
                    floatingScreenDialogBundle.putBundle("com.calvalio.droid.shared.dialog.FloatingScreenDialog.bundle", screenArgs);

                    screenFr = new FloatingScreenDialog();
                    screenFr.setArguments(floatingScreenDialogBundle);
                } else {
                    // First constructor that can be called without arguments
                    Object match = null;
                    // Only a constructor with no parameters at all qualifies; one whose parameters
                    // all have defaults is skipped.
                    for (Object candidate : (Iterable) module.getConstructors()) {
                        KFunction constructor = (KFunction) candidate;
                        if (constructor.getParameters().isEmpty()) {
                            match = candidate;
                            break;
                        }
                    }

                    KCallable factory = (KCallable) match;
                    if (factory != null) {
                        screenFr = (Fragment) factory.call();
                    } else {
                        screenFr = null;
                    }

                    if (screenFr == null) {
                        Preconditions2.fail("ModuleId class " + module + " must extend androidx.fragment.app.Fragment");
                        return;
                    }
                    screenFr.setArguments(screenArgs);
                }
            }
        }

        // A trip details screen takes two transactions. An empty overlay placeholder replaces the
        // main screen and holds the back stack entry named by the tag. The details fragment is
        // then added to overlay_content without a back stack entry. getTopFragment relies on this
        // pairing to return the overlay. A trip's GO screen is added the same way, over the trip.
        if (screenFr instanceof TripDetailsScreen || screenFr instanceof com.calvalio.droid.go.RidingModeScreen) {
            try {
                // A freshly built fragment has no tag, so the item's tag is normally kept.
                if (screenFr.getTag() != null) {
                    fragmentTag = screenFr.getTag();
                }
                FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.setReorderingAllowed(true);
                transaction.setCustomAnimations(R.anim.none_no_duration, R.anim.none, R.anim.none_no_duration, R.anim.none);
                transaction.replace(R.id.screen, new TripDetailsOverlayFragment(), null);
                transaction.addToBackStack(fragmentTag);
                transaction.commit();
                FragmentTransaction transaction1 = supportFragmentManager.beginTransaction();
                transaction1.setReorderingAllowed(true);
                transaction1.setCustomAnimations(R.anim.screen_slide_in, R.anim.none_no_duration, R.anim.none_no_duration, R.anim.screen_slide_out);
                transaction1.add(R.id.overlay_content, screenFr, fragmentTag);
                transaction1.commit();
            } catch (IllegalStateException ignored) {
            }
        } else if (screenFr != null) {
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            // Dialogs show under the item's tag. An IllegalStateException, as after state is
            // saved, drops the dialog silently.
            if (screenFr instanceof DialogFragment) {
                try {
                    ((DialogFragment) screenFr).show(supportFragmentManager, fragmentTag);
                } catch (IllegalStateException ignored) {
                }
            } else {
                FragmentTransaction selectedModuleFragment = supportFragmentManager.beginTransaction();
                selectedModuleFragment.setReorderingAllowed(true);
                if (animated) {
                    selectedModuleFragment.setCustomAnimations(R.anim.screen_slide_in, R.anim.none, R.anim.none, R.anim.screen_slide_out);
                } else {
                    selectedModuleFragment.setCustomAnimations(R.anim.none, R.anim.none, R.anim.none, R.anim.none);
                }
                // The keyboard is hidden before the replacement is committed.
                selectedModuleFragment.replace(R.id.screen, screenFr, fragmentTag);

                ViewUtils2.hideKeyboard(binding.navbarScrim);


                try {
                    // NearbyScreen and OnboardingScreen are never put on the back stack, and
                    // neither is a SearchScreen opened over onboarding, so back does not return to
                    // them.
                    if (screenFr.getClass() != NearbyScreen.class && screenFr.getClass() != OnboardingScreen.class && (screenFr.getClass() != SearchScreen.class || !(this.getScreenFragment() instanceof OnboardingScreen))) {
                        selectedModuleFragment.addToBackStack(fragmentTag);
                    }
                    // A commit that throws IllegalStateException is dropped without a report.
                    selectedModuleFragment.commit();
                } catch (IllegalStateException ignored) {
                }

                // The first screen presented during the first start also handles the intent's
                // launch extras. Since pendingRestore is true here, from is always 1;
                // handleLaunchBundle clears isFirstResume, so this runs once.
                if (this.isFirstResume && this.pendingRestore) {

                    Bundle extras = this.getIntent().getExtras();
                    this.handleLaunchBundle(extras, true, this.pendingRestore ? 1 : 0);
                }
            }
        }
    }

    public final Fragment getScreenFragment() {
        return this.getSupportFragmentManager().findFragmentById(R.id.screen);
    }

    /** The placemark picked in search becomes the location the screens show. */
    public final void setSelectedPlacemark(Placemark placemark) {
        this.locationViewModel.placemarkState.setValue(placemark);
    }

    /**
     * Returns the class name of the fragment tagged with the name of the entry just below the top.
     * With three entries it looks at the entry at index 1. Null with fewer than two entries or
     * when no fragment has that tag.
     */
    public final String getTopBackStackName() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        int backStackCount = fragmentManager.getBackStackEntryCount();
        if (backStackCount >= 2) {
            FragmentManager.BackStackEntry backstackEntry = fragmentManager.getBackStackEntryAt(backStackCount - 2);
            Fragment beforeTop = fragmentManager.findFragmentByTag(backstackEntry.getName());
            if (beforeTop != null) {
                return beforeTop.getClass().getSimpleName();
            }
        }
        return null;
    }

    /**
     * The unchecked cast is erased, so the original throwable is thrown without the compiler
     * asking for a throws clause. The RuntimeException return type lets callers write throw in
     * front of the call, although it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A separate type keeps memory-limiter kills apart from the plain RuntimeException used for
     * other exit reports.
     */
    public static final class MemoryLimiterKillException extends RuntimeException {
        public MemoryLimiterKillException(String message) {
            super(message);
        }
    }

    /**
     * Asks for each of REQUIRED_PERMISSIONS that is not granted yet; the permissions banner calls
     * this on a tap.
     */
    public void requestMissingPermissions() {
        // Permissions are requested one call per type, in list order; granted types are skipped.
        for (Object permission : REQUIRED_PERMISSIONS) {
            PermissionUtility.PermissionType type = (PermissionUtility.PermissionType) permission;
            if (!permissionHelper.isPermissionGranted(type)) {
                permissionHelper.requestPermission(type);
            }
        }
    }
}
