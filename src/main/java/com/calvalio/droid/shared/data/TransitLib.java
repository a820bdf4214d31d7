/*
 * Bridges the app's Java side and a native transit engine loaded from the "transitBgtfs" library.
 * Native methods carry calls into the engine, and static methods that take a long callback
 * reference carry the engine's requests out to Android, Firebase, the purchase store, ticketing
 * services, geocoders, contacts, notifications and motion sensors. One instance, created by
 * getInstance and kept in the static instance field, holds a weak reference to the current
 * context. Most static methods read that context through getTransitInstanceContext or getContext,
 * and return early or send an empty answer when it is missing. Replies, usually JSON from the
 * shared Gson, go back through sendJsonData or sendJsonDataWithError. Each public on…, dispatch…,
 * run… and apply… method forwards to a private body that does the work.
 */
package com.calvalio.droid.shared.data;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.util.LocaleData;
import android.icu.util.ULocale;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.Source;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.revenuecat.purchases.CacheFetchPolicy;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Purchases;
import com.calvalio.droid.R;
import com.calvalio.droid.notifications.loader.NotificationLoader;
import com.calvalio.droid.shared.BiometricAuthenticationType;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.BillingUtilities;
import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.core.service.CppEmptyCallback;
import com.calvalio.droid.shared.core.service.CppTwoValueCallback;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService;
import com.calvalio.droid.shared.livedata.LocationAvailableManager;
import com.calvalio.droid.shared.model.ResponseWrapper;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.LocalNotification;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.PackageRequestError;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.model.cpp.ThemePolicy;
import com.calvalio.droid.shared.model.cpp.UnlockCodeResponse;
import com.calvalio.droid.shared.model.cpp.royale.RoyaleStoreSubscriptionStatus;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.model.stats.InstalledApp;
import com.calvalio.droid.shared.motion.AnalyticsUnit;
import com.calvalio.droid.shared.motion.MotionDetectionStats;
import com.calvalio.droid.shared.motion.MotionDetector;
import com.calvalio.droid.shared.service.GeocodeService;
import com.calvalio.droid.shared.service.PlacesDetailsProvider;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.CalendarEvents;
import com.calvalio.droid.shared.util.ConnectivityLiveData;
import com.calvalio.droid.shared.util.DebugReportType;
import com.calvalio.droid.shared.util.FormattedTextUtils;
import com.calvalio.droid.shared.util.JsPackageRunner;
import com.calvalio.droid.shared.util.PermissionUtility;
import com.calvalio.droid.shared.util.ThemeChangeDispatcher;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;
import com.calvalio.droid.shared.worker.NotificationWorker;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.BiConsumerSingleObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivitySet;
import unnamed.ActivitySetIterator;
import unnamed.ActivityStackHolder;
import unnamed.AnalyticsClient;
import unnamed.AnonymousIdTokenCallback;
import unnamed.AppUtils;
import unnamed.AutocompleteSource;
import unnamed.BatteryUtils;
import unnamed.CallbackAdapter;
import unnamed.ContactQuery;
import unnamed.ContactsCursorLoader;
import unnamed.CppCallbackFunction;
import unnamed.CustomerInfoCallback;
import unnamed.DateSecondsSerializer;
import unnamed.DebugInfoTokenCallback;
import unnamed.DeleteCompleteListener;
import unnamed.DocumentCompleteListener;
import unnamed.EnableAnalyticsTask;
import unnamed.ErrorDialogPresenter;
import unnamed.ErrorLoggingConsumer;
import unnamed.ErrorUtil;
import unnamed.ExecuteActionRunnable;
import unnamed.FirebaseAppProvider;
import unnamed.FirestoreFailureListener;
import unnamed.FirestoreResultListener;
import unnamed.GeocodePlacemarksTask;
import unnamed.IntercomClient;
import unnamed.IntercomComponents;
import unnamed.IntercomConfig;
import unnamed.IntercomOverlayManager;
import unnamed.IntercomRegistrationCallback;
import unnamed.LocaleUtils;
import unnamed.LocationProvider;
import unnamed.BelsavikTicketService;
import unnamed.MotionDetectionBridge;
import unnamed.MotionStartCallback;
import unnamed.NativeFinalizable;
import unnamed.OfferingsErrorCallback;
import unnamed.OfferingsReceivedCallback;
import unnamed.PaginatedQueryFailureListener;
import unnamed.PaymentApps;
import unnamed.PermissionHelper2;
import unnamed.PlaceIdGeocodeHandler;
import unnamed.PlacemarkResultHandler;
import unnamed.PostedRunnable;
import unnamed.PrimaryColors;
import unnamed.ProductsCallback;
import unnamed.PushTokenHelper;
import unnamed.RegisterDeviceCallback;
import unnamed.ReverseGeocodeHandler;
import unnamed.SearchSessionToken;
import unnamed.SendJsonTask;
import unnamed.SendJsonWithErrorTask;
import unnamed.ServiceStateUpdateRunnable;
import unnamed.SignInFailureListener;
import unnamed.SignInSuccessListener;
import unnamed.SignOutResultFunction;
import unnamed.StoreCountryCodeCallback;
import unnamed.StorefrontCodeListener;
import unnamed.SubscriptionProducts;
import unnamed.TextToSpeechHelper;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.ThemeUtils;
import unnamed.TicketingService;
import unnamed.TokenCompleteListener;
import unnamed.TransitLibRunnable;
import unnamed.TransitLibTask;
import unnamed.TransitUiUtils2;
import unnamed.UserIdentityState;
import unnamed.ViewUtils2;

/**
 * Implements NativeFinalizable through the native onFinalize. The static members let native code
 * reach the app without holding a reference, while the instance fields below are per-process state
 * read through the static instance.
 */
public class TransitLib implements NativeFinalizable {

    /**
     * Shared by most JSON replies in this class. The motion-analytics getters and the station-swap
     * check build their own Gson instead, and the date-based analytics ones register
     * DateSecondsSerializer.
     */
    public static final Gson gson = new Gson();
    /**
     * Holds at most one notification that could not be shown for lack of the notification
     * permission; a newer one replaces it. updatePermission sends and clears it once that
     * permission is granted.
     */
    public static LocalNotification pendingNotification;
    /**
     * Set once, under the class lock, in getInstance. Several static methods dereference it
     * without a null check, so they require getInstance to have run first.
     */
    public static TransitLib instance = null;
    /**
     * Changed only by setFirebaseNetworkMode; the one call in this class sets it to true right
     * after Firestore's network is enabled on a successful sign-in.
     */
    public static boolean firebaseNetworkMode;

    /**
     * Screen density rounded down by initialize to 1, 1.5, 2 or 3, and passed to onLaunch and
     * returned by getImageScale. A density below 1 matches no bucket and leaves the default of 2.
     */
    public static double imageScale = 2;

    /**
     * Read by sendAlertView and sendNotification. Alert dialogs are only posted, and in-app
     * notifications only opened, while it is true.
     */
    public boolean isInForeground;
    /**
     * A single background thread shared by enableAnalyticsData and motion detection, so their
     * scheduled work runs in submission order and never in parallel.
     */
    public final Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    /**
     * Posts work to the main thread; contact searches, placemark actions, alert dialogs and theme
     * updates go through it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The subscription made by startMotionDetection, which stopMotionDetection disposes.
     */
    public Disposable motionDetectionObserver;
    /**
     * Emits true each time sendTileMessage is called while an instance exists.
     */
    public final PublishSubject tileSubject = PublishSubject.create();
    /**
     * The observer of the latest place search. fetchApiResults disposes it before starting the
     * next search, so an older search that is still running is dropped and its reference gets no
     * answer.
     */
    public static BiConsumerSingleObserver apiResultsObserverRef;
    /**
     * Emits true from refreshSharingSystemDataIfNeeded, and only once an instance exists.
     */
    public static final PublishSubject sharingSystemRefreshSubject = PublishSubject.create();
    /**
     * Created in getInstance after initialize has run; fetchCalendarEvents and
     * getCalendarEventsFromCache read it.
     */
    public CalendarEvents calendarEventsManager;
    /**
     * Set when the map's placemarks must be requested again; the map layer consumes it on its next
     * refresh.
     */
    public boolean needsRefresh;
    /** Set when a changed setting calls for the data to be loaded again; nothing reads it yet. */
    public boolean needsReload;
    /** Set when the profile page must be loaded again; the preferences screen reads it when that page is selected. */
    public boolean profileNeedsRefresh;
    /**
     * Emits when the user changes which map layers are shown.
     */
    public final io.reactivex.subjects.PublishSubject layerFilterChanges = io.reactivex.subjects.PublishSubject.create();

    /**
     * Starts as the application context and is replaced by any Activity later passed to
     * getInstance. So methods that need a TransitActivity only work after such an activity has
     * passed through getInstance. The reference is weak, so it can turn null once that context is
     * collected.
     */
    public WeakReference<Context> contextRef;

    /**
     * Keeps only the application context so that the instance does not hold an activity alive. It
     * then loads the native library, which must be in place before any native method here is
     * called.
     */
    public TransitLib(Context context) {
        contextRef = new WeakReference<>(context.getApplicationContext());
        System.loadLibrary("transitBgtfs");
    }

    public static native void addTicketsODStopStableIds(int ticketType, String odStopStableIds);

    public static native void clearEnvironmentVariable(String key);

    public static native String getApiEndpoint();

    public static native String getSecureApiEndpoint();

    public static native String getEncryptionKey();

    public static native String getInfoEmail();

    public static native boolean getEnvironmentVariableBooleanValue(String key);

    public static native boolean getFeatureConfigurationBooleanProperty(String feature, String property);

    public static native void setEnvironmentVariable(String key, String value);

    public static native void resetAllEnvironmentVariables();

    public static native void setEncyptionKey(String key);

    public static native boolean hasEnvironmentVariable(String key);

    /**
     * Read together with getPrimaryTextOverPrimaryColor by updateTheme, which publishes both as a
     * new PrimaryColors value.
     */
    public static native Colors getPrimaryColor();

    public static native Colors getPrimaryTextOverPrimaryColor();

    public static native Colors getPrimaryTextOverWhiteBlackColor();

    public static native long getNowTimeSec();

    public static native String getNowOverrideTime();

    public static native String getNowTime();

    public static native void setNowTime(String nowTime);

    public static native String getUserAgent();

    public static native void crashTransitLib();

    public static native void accountSignedIn(String authToken);

    public static native void accountSignedOut();

    /**
     * Checked in this class with "activate_royale_subscription" in fetchSubscriptionStatus and
     * with "intercom" in setAnonymousId.
     */
    public static native boolean isFeatureActivated(String key);

    public static native void toggleFeeds(String ids, String sharingSystemName);

    public static native void togglePreviewMode(String ids, boolean isActive, String sharingSystemName, String brandUrl);

    public static native void didCompleteBuyStoreProduct(int buyCompletionResult);

    public static native void generateAnonymousId();

    public static native void updateCppAnonymousId(String anonymousId);

    /**
     * Called by initialize with the stored "shownBanners" string; the key is removed only after
     * this call returns.
     */
    private static native void migrateDismissedBannerIds(String ids);

    public static native void updateUnitSystem(boolean isMetric);

    /**
     * saveUnitMetrics stores this value under "useMetricSystem", and initialize reads it back on
     * the next launch instead of deriving a unit system from the locale.
     */
    public static native boolean useSystemMetric();

    public static native boolean shouldPrioritizeAccessibleTrips();

    public static native void userDidSignIn(String pseudoId, CppTwoValueCallback<String, String> cor);

    public static native void userDidSignOut(CppEmptyCallback cor);

    public static native void updateInteractionSharingSystemId(int interactionId);

    /**
     * Reached through the public updateServiceState overload, which passes the identifier's
     * service id.
     */
    private static native void updateServiceState(String serviceId);

    public static native void getUnlockCode(int interactionId, String rideId, CppValueCallback<UnlockCodeResponse> cor);

    public static native String parseBannerUrl(String addonId);

    /**
     * The public overload passes the ordinal of a DebugReportType as feedbackType, so the enum's
     * order is part of the contract with the engine.
     */
    private static native void sendFeedback(String message, int feedbackType, OnFeedbackSentListener callback);

    /**
     * Receives the signed-in user's uid after signInFirebase succeeds, or an empty string after it
     * fails. The raw reference is passed straight through, with no CppCallbackRef around it.
     */
    public static native void sendFirebaseLoginUdid(long callbackRef, String firebaseToken);

    /**
     * Takes the ordinals of PermissionUtility.PermissionType and PermissionState;
     * updatePermissionState supplies them.
     */
    private static native void updatePermission(int tag, int stateTag);

    public static native void refreshRoyaleStoreSubscriptionStatus();

    public static native boolean useV2Account();

    /**
     * Only reached through sendJsonDataWithError or dispatchJsonDataWithError, with a reference
     * that has already been taken.
     */
    private static native void sendJsonDataWithErrorNative(long callbackRef, String result, String errorMessage);

    /**
     * Together with isAddressGeocodable, this remembers addresses for which the platform geocoder
     * found nothing, so the contact geocoding loop skips them on later searches.
     */
    public static native void setAddressNotGeocodable(String address);

    public static native boolean isAddressGeocodable(String address);

    /**
     * The public overload sends the JSONObject's text under the identifier's service id.
     */
    private static native void setServiceState(String key, String value);

    /**
     * Returns an ordinal of ThemePolicy; getThemePolicy indexes values() with it, so the engine's
     * modes must stay within that enum's range and order.
     */
    private static native int getThemeMode();

    private static native void setThemeMode(int themeMode);

    private native void updateLocationStateNative(boolean isAvailable);

    public static native void setHasCompletedOnboarding(boolean completed);

    public static native void setHasCompletedGOOnboarding(boolean completed);

    public static native boolean isSpeechMuted(boolean headsetConnected);

    public static native void toggleRidingModeSpeechSetting(boolean headsetConnected);

    public static native boolean isExperimentActivated(String feature);

    public static native int getNumberOfGoTripInLastThirtyDays();

    public static native void getYearInTransitURL(YearInTransitURLCallback callback);

    public static native boolean isBetaFeedForced();

    public static native long getRealObjectRef(long callbackRef);

    public static native boolean isSubscribedToRoyale();

    public static native boolean isRoyaleAvailable();

    public native void forceSaveDataNative();

    public native String getDebugInfo(boolean includeFavorites);

    /** The text the about screen's share item sends; the library builds it (the older about screen named it getShareString). */
    public native String getShareText();

    public native void handleDeepLink(String url);

    /**
     * onResume always passes 0 for flags.
     */
    private native void onResumeNative(int flags, int referrerId);

    public native void appWillRestore();

    private native void onTrimMemoryNative();

    public native void onCloseNative(boolean forExit);

    @Override
    public native void onFinalize(long obj);

    private native void setAppConnectionTypeNative(int connectionType);

    /**
     * Called once, from initialize. Several parameters receive values other than their names
     * suggest: storeFront gets the joined locale tags, popupType gets the connection type, and the
     * two path arguments get the "docs" directory and the cache directory. Match values by
     * position against the call in initialize.
     */
    public native void onLaunch(String userLibPath, String cachesLibPath, double imgScale, String iosVersion, String osVersionString,
                                String bundleVersion, String deviceModel, String accountId, String openUDID, String advertisingId,
                                String deviceName, String bundleShortVersion, String storeFront, String timeZoneName, String timeZoneAbbreviation,
                                boolean use24HourFormat, int biometricAuthenticationType, int popupType, boolean useMetric, boolean useV2Account,
                                boolean canUpdateTheme, Context context);

    public native boolean hasCompletedOnboarding();

    public native boolean isEnrolledForTestingGoMode();

    public native int getRidingModeAlarmOffset();

    public native TripPlan getReplayTripPlan();

    public native boolean areCoordinatesInDifferentCities(double latitude1, double longitude1, double latitude2, double longitude2);

    /**
     * Speed arrives as -1 when the fix has none, and horizontalAccuracy as -1 when the fix reports
     * exactly 0; see userDidChangeLocation.
     */
    private native void userDidChangeLocationNative(double latitude, double longitude, double speed, double horizontalAccuracy, long timeStamp, double bearing);

    private native void setAccuracyAuthorizationNative(boolean enabled);

    /**
     * startMotionDetection's updates pass the callback's native pointer here, while
     * userDidChangeMotionType passes 0.
     */
    private native void userDidChangeMotionTypeNative(int[] motionTypes, long motionDetectionCallbackRef);

    private native void updateStoreCountryCodeNative(String countryCode);

    private native void userDidHeadingChangeNative(float heading);

    public native SharingSystemFeed[] getSharingSystems();

    public native int getTransitLibVersion();

    public native Placemark[] getFavoritePlacemarks();

    public native void savePlacemark(Placemark placemark);

    public native void removePlacemark(String firestoreId);

    /**
     * The placemarks of the selected map layers (a mask of layers) around a place; a selected
     * sharing system's placemarks (its system id, or -1) are kept among them.
     */
    public static native MapLayerPlacemark[] getMapLayerPlacemarks(double latitude, double longitude, int selectedMapLayers, int selectedSystemId);

    public native void refreshFavorites(boolean force);

    public native int[] getLocationTypes();

    public native String getLocationTypeName(int locationType);

    public native boolean isUserBlocked();

    public native void notifyCloseStatus(int closeStatus);

    /** The preferences screen was closed; its next opening builds a new profile page, which loads anew. */
    public void onPreferencesClosed() {
        profileNeedsRefresh = false;
    }

    public static native void forceMigrationToAccountV2(CppEmptyCallback cor);

    private static native void sendJsonDataNative(long callbackRef, String result);

    /**
     * Takes the payload first and the category second. notificationTapped receives them in the
     * opposite order and swaps them.
     */
    public static native void notificationTappedNative(String notificationPayload, String category);

    public static native void setRoyaleAppIcon(String alias);

    /*
     * App
     */

    public static TransitLib getInstance(Context context) {
        // Creation and setup run under the class lock, so two threads calling at once still create
        // one instance and run initialize, the bridge wiring, the theme manager and the calendar
        // manager only once.
        TransitLib lib;
        synchronized (TransitLib.class) {
            if (instance == null) {
                instance = new TransitLib(context);
                instance.initialize(context);
                MotionDetectionBridge.transitLib = instance;
                ThemeManager.init(context);
                instance.calendarEventsManager = new CalendarEvents(context);
            }
            // Only an Activity replaces the held context. The newest activity passed in becomes
            // the one the static methods use, and an application context never replaces an
            // activity already held.
            if (context instanceof Activity) {
                instance.contextRef = new WeakReference<>(context);
            }
            lib = instance;
        }
        return lib;
    }

    /**
     * May return null once the weakly held context has been collected. getTransitInstanceContext
     * adds the case where no instance exists yet.
     */
    public final Context getContext() {
        return contextRef.get();
    }

    /**
     * Gathers display, build, identity, locale, time-zone and preference values, and hands them to
     * onLaunch. It then migrates old preference data and finally reports the store's country code.
     * getInstance runs it once, when the instance is first created.
     */
    public final void initialize(Context context) {
        // The private "docs" directory becomes onLaunch's first path, and the cache directory's
        // absolute path becomes its second.
        File cacheRoot = context.getDir("docs", Context.MODE_PRIVATE);
        String userRoot = context.getCacheDir().getAbsolutePath();
        double screenScaleValue = context.getResources().getDisplayMetrics().density;
        // Densities are bucketed downward: 3.5 gives 3, 2.625 gives 2 and 1.75 gives 1.5. A value
        // of 0.75 matches no branch and leaves imageScale as it was.
        if (screenScaleValue >= 3) {
            imageScale = 3;
        } else if (screenScaleValue >= 2) {
            imageScale = 2;
        } else if (screenScaleValue >= 1.5) {
            imageScale = 1.5;
        } else if (screenScaleValue >= 1) {
            imageScale = 1;
        }

        // The first of these goes to onLaunch's iosVersion. The second, the release followed by "
        // (Build " and the display id and ")", goes to osVersionString; for example release "14"
        // with display "AB12" gives "14 (Build AB12)".
        String iosSystemVersion = Build.VERSION.RELEASE;
        String iosAppVersion = "5128316";
        String iosBuildVersion = iosSystemVersion + " (Build " + Build.DISPLAY + ")";
        String deviceModel = Build.MODEL;
        String userId;
        String androidId;
        String adId;
        {
            // The three identifiers are read from TransitUiUtils2's static fields after
            // initIdentifiers. accountId, openUdid and staticUdid go to onLaunch's accountId,
            // openUDID and advertisingId respectively.
            TransitUiUtils2.initIdentifiers(context);
            userId = TransitUiUtils2.accountId;
            androidId = TransitUiUtils2.openUdid;
            adId = TransitUiUtils2.staticUdid;
        }

        // The app's name string is what onLaunch receives as deviceName.
        String deviceName = context.getString(R.string.app_name);
        String versionName = "6.3.7";
        // Comma-joined language tags with their "-u-" extensions removed; see getLocales.
        String locales = getLocales();
        String timeZoneLong = TimeZone.getDefault().getID();
        // The short zone name for the current moment, as formatted with the "z" pattern.
        String timeZoneShort = DateFormat.format("z", new Date()).toString();
        BiometricAuthenticationType biometricType = !context.getSystemService(KeyguardManager.class).isKeyguardSecure()
                ? BiometricAuthenticationType.None : BiometricAuthenticationType.None;
        // The current connection type, passed to onLaunch in its popupType position.
        int popupType = ConnectivityLiveData.ConnectivityUtils.getConnectionType(context, null);

        SharedPreferences prefs = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        boolean metricSystem;
        // A stored choice always wins. Otherwise, on API 36 and later, the choice is derived from
        // the locale once and stored. Older versions default to metric without storing anything,
        // so they take that default again on every launch.
        if (prefs.contains("useMetricSystem")) {
            metricSystem = prefs.getBoolean("useMetricSystem", true);
        } else if (Build.VERSION.SDK_INT >= 36) {
            // Derive the unit system from the locale's measurement system and remember it
            ULocale locale = ULocale.getDefault(ULocale.Category.FORMAT);
            // A "-u-ms-" locale extension takes priority, and only "ussystem" counts as
            // non-metric. Without the extension, ICU's measurement system decides, and only the US
            // system is non-metric; a UK locale, whose system is UK, counts as metric here.
            String measurementSystem = locale.getUnicodeLocaleType("ms");
            metricSystem = !(measurementSystem != null
                    ? measurementSystem.equals("ussystem")
                    : LocaleData.getMeasurementSystem(locale).equals(LocaleData.MeasurementSystem.US));
            prefs.edit().putBoolean("useMetricSystem", metricSystem).apply();
        } else {
            metricSystem = true;
        }
        // Written by storeForceAccountV2 and passed to onLaunch as useV2Account.
        boolean useV2Account = prefs.getBoolean("force_account_v2", false);
        boolean canUpdateTheme = prefs.getBoolean("go_mode_onboarding_shown", false);

        onLaunch(cacheRoot.getAbsolutePath(), userRoot, imageScale, iosSystemVersion, iosBuildVersion,
                iosAppVersion, deviceModel, userId, androidId, adId, deviceName, versionName, locales,
                timeZoneLong, timeZoneShort, DateFormat.is24HourFormat(context), biometricType.ordinal(), popupType, metricSystem, useV2Account, canUpdateTheme, context);

        // Migration for previously dismissed banners
        SharedPreferences oldPrefs = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        // Any failure is recorded in Crashlytics and rethrown. initialize then stops before
        // "shownBanners" is removed and before the store country code is fetched, so the migration
        // is tried again on the next launch. The same "Transit" file is read again here.
        try {
            if (oldPrefs.contains("shownBanners")) {
                migrateDismissedBannerIds(oldPrefs.getString("shownBanners", ""));
            }
            if (oldPrefs.contains("asked_location_permissions")) {
                // Runs only when the old location flag exists; the migration itself belongs to
                // PermissionHelper2.
                new PermissionHelper2(context, (byte) 29).migrateLocationPermission();
            }
        } catch (Exception ex) {
            final FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            instance.recordException(new IllegalStateException("Error while extracting dismissed banners", ex));
            throw ex;
        }
        // Removed only after the migration call succeeds, so the banner ids are migrated exactly
        // once.
        oldPrefs.edit().remove("shownBanners").apply();

        // The callback receives the country code at once when the store already knows it, and
        // otherwise when the asynchronous lookup answers. Nothing after this waits for it.
        StoreCountryCodeCallback callback = new StoreCountryCodeCallback(this, (byte) 21);
        Purchases.Companion companion = Purchases.Companion;
        String storefrontCountryCode = companion.getSharedInstance().getStorefrontCountryCode();
        if (storefrontCountryCode != null) {
            callback.invoke(storefrontCountryCode);
            return;
        }
        companion.getSharedInstance().getStorefrontCountryCode(new StorefrontCodeListener(callback));
    }

    /**
     * MATCH_DISABLED_COMPONENTS makes a disabled alias count as existing, so an icon alias that is
     * currently switched off is still found. Only NameNotFoundException means absent.
     */
    private static boolean activityAliasExists(Context context, String alias) {
        PackageManager pManager = context.getPackageManager();
        try {
            pManager.getActivityInfo(new ComponentName(context, alias), PackageManager.MATCH_DISABLED_COMPONENTS | PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Maps an icon name to an activity-alias name. "default" maps to the splash activity. Any
     * other name is lowercased, has its underscores removed, and is tried with two prefixes in
     * turn; "Dark_Blue" tries SplashActivitydarkblue and then SplashActivityicondarkblue. If
     * neither alias exists, the miss is recorded with both names and the splash activity is
     * returned, so callers always get a name.
     */
    private static String getValidIconActivityName(Context context, String iconName) {
        if ("default".equals(iconName)) {
            return "com.calvalio.droid.shared.activity.SplashActivity";
        }

        String processedIconName = iconName.toLowerCase().replaceAll("_", "");

        // First try with the standard naming convention
        String activityAlias = "com.calvalio.droid.shared.activity.SplashActivity" + processedIconName;
        if (activityAliasExists(context, activityAlias)) {
            return activityAlias;
        }

        // Try with the "icon" prefixed naming convention
        activityAlias = "com.calvalio.droid.shared.activity.SplashActivityicon" + processedIconName;
        if (activityAliasExists(context, activityAlias)) {
            return activityAlias;
        }

        // If neither exists, log error and return default
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("icon_name", iconName);
        crashlytics.setCustomKey("processed_icon_name", processedIconName);
        crashlytics.recordException(
                new IllegalArgumentException("Activity alias not found for icon: " + iconName)
        );

        // Return default icon if both formats fail to exist
        return "com.calvalio.droid.shared.activity.SplashActivity";
    }

    /**
     * Returns the comma-separated glyphs that paint.hasGlyph accepts, each followed by a comma.
     * "a,b" with both supported gives "a,b,", and a list where none are supported gives "".
     */
    public static String glyphCompatibility(String glyphs) {
        final String[] split = glyphs.split(",");
        Paint paint = new TextPaint();
        paint.setTextSize(10F);
        paint.setColor(Color.WHITE);
        int w = 10;
        int h = 10;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        paint.measureText("m");
        paint.measureText("\ufffe");
        int[] pixels = new int[w * h];
        c.drawColor(Color.BLACK);
        TextPaint textPaint = new TextPaint(paint);
        StaticLayout layout = new StaticLayout("\ufffe", textPaint, w, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        layout.draw(c);
        b.getPixels(pixels, 0, w, 0, 0, w, h);
        StringBuilder validGlyphBuilder = new StringBuilder();
        for (String glyph : split) {
            if (paint.hasGlyph(glyph)) {
                validGlyphBuilder.append(glyph).append(",");
            }
        }

        return validGlyphBuilder.toString();
    }

    /**
     * The change is wrapped in a TransitLibRunnable. Completable.fromRunnable runs that runnable
     * on the subscribing thread, and observeOn only moves the completion signal to the computation
     * scheduler.
     */
    public final void onLocationTypeChanged(LocationAvailableManager.LocationType locationType) {
        Completable.fromRunnable(new TransitLibRunnable(this, locationType, (byte) 9))
                .observeOn(Schedulers.computation())
                .subscribe();
    }

    public static void refreshSharingSystemDataIfNeeded() {
        if (instance != null) {
            sharingSystemRefreshSubject.onNext(true);
        }
    }

    /*
     * Sending messages
     */

    public static void sendJsonData(CppCallbackRef cor, String result) {
        // take hands over the native reference once. A zero, which the message ties to a reference
        // already taken, drops the data, so each CppCallbackRef answers the engine at most once.
        // The task runs on the calling thread when the Completable is subscribed, and observeOn
        // moves only its completion to the IO scheduler.
        long callbackRef = cor.take();
        if (callbackRef != 0) {
            Completable.fromRunnable(new SendJsonTask(callbackRef, result))
                    .observeOn(Schedulers.io())
                    .subscribe();
            return;
        }
        new RuntimeException("CallbackRef already consumed");
    }

    /**
     * Sends data for a reference that has already been taken, straight to the engine on the
     * calling thread, with no single-use check.
     */
    public static void dispatchJsonData(long callbackRef, String result) {
        _lambda$sendJsonData$27(callbackRef, result);
    }

    private static void _lambda$sendJsonData$27(long callbackRef, String result) {
        sendJsonDataNative(callbackRef, result);
    }

    /**
     * Follows the same single-use rule as sendJsonData. Result and error travel together; the
     * Firestore handlers send "" for whichever side is absent.
     */
    public static void sendJsonDataWithError(CppCallbackRef cor, String result, String errorMessage) {
        long callbackRef = cor.take();
        if (callbackRef != 0) {
            Completable.fromRunnable(new SendJsonWithErrorTask(callbackRef, result, errorMessage))
                    .observeOn(Schedulers.io())
                    .subscribe();
            return;
        }
        new RuntimeException("CallbackRef already consumed");
    }

    public static void dispatchJsonDataWithError(long callbackRef, String result, String errorMessage) {
        _lambda$sendJsonDataWithError$28(callbackRef, result, errorMessage);
    }

    private static void _lambda$sendJsonDataWithError$28(long callbackRef, String result, String errorMessage) {
        sendJsonDataWithErrorNative(callbackRef, result, errorMessage);
    }

    /*
     * Motion Detection
     */

    public static boolean isMotionDetectionSupported() {
        // Returns false without a context. Otherwise it requires Android 9 or later and both a
        // gyroscope and an accelerometer, so a device lacking either sensor reports unsupported.
        Context context = getTransitInstanceContext();
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return false;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)
                && pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
    }

    public static double getImageScale() {
        return imageScale;
    }

    /**
     * Calendar numbers Sunday as 1, so this gives 0 for Sunday and 1 for Monday, following the
     * default locale's first day.
     */
    public static int getFirstWeekday() {
        return Calendar.getInstance().getFirstDayOfWeek() - 1;
    }

    /**
     * Strips each tag's Unicode extension while keeping the user's order, so
     * "en-US-u-fw-mon,fr-CA" becomes "en-US,fr-CA".
     */
    private static String getLocales() {
        LocaleList localeList = LocaleList.getDefault();
        String[] localeStringArray = localeList.toLanguageTags().split(",");
        StringBuilder localesBuilder = new StringBuilder();
        for (String localeString : localeStringArray) {
            int uIndex = localeString.indexOf("-u-");
            if (uIndex != -1) {
                localeString = localeString.substring(0, uIndex);
            }
            if (localesBuilder.length() > 0) {
                localesBuilder.append(",");
            }
            localesBuilder.append(localeString);
        }
        return localesBuilder.toString();
    }

    /*
     * Calendar APIs
     */

    public static void fetchCalendarEvents(long callbackRef) {
        // Without an instance the engine still gets an answer, the empty JSON array "[]", so its
        // callback is not left waiting.
        CppCallbackRef cor = new CppCallbackRef(callbackRef);
        if (instance != null) {
            instance.calendarEventsManager.fetch(new CppCallbackFunction(cor, (byte) 0));
        } else {
            ArrayList<Object> eventData = new ArrayList<>();
            sendJsonData(cor, gson.toJson(eventData));
        }
    }

    /**
     * Serializes whatever list the calendar manager fetched as a JSON array and answers the
     * reference with it.
     */
    public static Unit onCalendarEventsFetched(CppCallbackRef cor, List evData) {
        return _lambda$fetchCalendarEvents$35(cor, evData);
    }

    private static Unit _lambda$fetchCalendarEvents$35(CppCallbackRef cor, List evData) {
        sendJsonData(cor, gson.toJson(evData));
        return Unit.INSTANCE;
    }

    /**
     * Reads the manager's cached list synchronously and requires an instance. A null cache
     * serializes as the text "null".
     */
    public static String getCalendarEventsFromCache() {
        ArrayList liveEvents = instance.calendarEventsManager.cachedEvents;
        return gson.toJson(liveEvents);
    }

    /*
     * Contacts APIs
     */

    public static void fetchContacts(long callbackRef, String query) {
        // The contact search is posted to the main thread. Without an instance the engine gets an
        // empty string rather than an empty array.
        CppCallbackRef cor = new CppCallbackRef(callbackRef);
        if (instance != null) {
            instance.mainHandler.post(new PostedRunnable(instance, query, cor, (byte) 9));
        } else {
            sendJsonData(cor, "");
        }
    }

    /**
     * Without an instance this answers "[]". Otherwise the geocoding runs in a
     * GeocodePlacemarksTask, which executes on the calling thread when subscribed, since observeOn
     * moves only its completion to the IO scheduler.
     */
    private static void geocodeAndSendPlacemarks(CppCallbackRef cor, List<Placemark> placemarks) {
        final TransitLib instance = TransitLib.instance;
        if (instance != null) {
            ArrayList<Placemark> locationList = new ArrayList<>();
            Geocoder geocoder = new Geocoder(instance.getContext());
            Completable.fromRunnable(new GeocodePlacemarksTask(placemarks, geocoder, locationList, cor, (byte) 7))
                    .observeOn(Schedulers.io())
                    .subscribe();
        } else {
            sendJsonData(cor, "[]");
        }
    }

    public static void geocodeAndSendPlacemarksAsync(List placemarks, Geocoder geocoder, ArrayList locationList, CppCallbackRef cor) {
        _lambda$geocodeAndSendPlacemarks$36(placemarks, geocoder, locationList, cor);
    }

    private static void _lambda$geocodeAndSendPlacemarks$36(List placemarks, Geocoder geocoder, ArrayList locationList, CppCallbackRef cor) {
        // Each address is looked up at most once, with a single result requested. Addresses the
        // engine already marks as not geocodable are skipped, and an address with no result is
        // marked so later searches skip it. Kept placemarks take the first result's coordinates
        // and details. An IOException ends the loop early, but the placemarks collected so far are
        // still sent.
        try {
            for (Placemark placemark : (List<Placemark>) placemarks) {
                String address = placemark.getAddress();
                if (isAddressGeocodable(address)) {
                    List<Address> addresses = geocoder.getFromLocationName(address, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        placemark.setLatitude(addresses.get(0).getLatitude());
                        placemark.setLongitude(addresses.get(0).getLongitude());
                        AppUtils.applyAddressDetails(placemark, addresses.get(0));
                        locationList.add(placemark);
                    } else {
                        setAddressNotGeocodable(address);
                    }
                }

            }
        } catch (IOException ignored) {

        }
        sendJsonData(cor, gson.toJson(locationList));
    }

    /*
     * Subscription APIs
     */

    public static void fetchSubscriptionProducts(String productId, long callbackRef) {
        // A null productId fetches every product. Otherwise the offerings are read and the product
        // is looked for there, with the offerings error path going to the same fallback callback.
        // Without an instance the reference is never answered.
        CppCallbackRef cor = new CppCallbackRef(callbackRef);
        if (instance != null) {
            CppCallbackFunction callback = new CppCallbackFunction(cor, (byte) 3);
            if (productId == null) {
                SubscriptionProducts.fetchAll(new ProductsCallback(callback, (byte) 0));
            } else {
                ProductsCallback fallback = new ProductsCallback(callback, (byte) 1);
                ListenerConversionsCommonKt.getOfferingsWith(
                        Purchases.Companion.getSharedInstance(),
                        new OfferingsErrorCallback(fallback, (byte) 27),
                        new OfferingsReceivedCallback(productId, fallback, (byte) 15)
                );
            }
        }
    }

    /**
     * The engine buys a store product: the store's purchase runs over the stored activity, and the
     * engine is told how it ended (didCompleteBuyStoreProduct, BuyCompletionResult's ordinal).
     */
    public static void buyStoreProduct(String productId) {
        // Requires the held context to be a FragmentActivity; otherwise nothing is bought and the
        // engine is never told of a result.
        TransitLib lib = instance;
        if (lib != null && lib.getContext() instanceof FragmentActivity) {
            BillingUtilities.INSTANCE.purchase(productId, result -> {
                didCompleteBuyStoreProduct(result.ordinal());
                return Unit.INSTANCE;
            }, (FragmentActivity) lib.getContext());
        }
    }

    /**
     * Finds the service for the sharing system through the current TransitActivity and loads its
     * service state. A missing service answers "{}". Without an instance, or when the held context
     * is not a TransitActivity, the reference is never answered.
     */
    public static void getSdkServiceState(SharingSystemIdentifier sharingSystem, long callbackRef) {
        final TransitLib lib = TransitLib.instance;
        if (lib != null) {
            Context context = lib.getContext();
            if (context instanceof TransitActivity) {
                DefaultActionablePlacemarkService service = MapBusinessService.getService(sharingSystem, (TransitActivity) context);
                CppCallbackRef callback = new CppCallbackRef(callbackRef);
                if (service != null) {
                    MapLayer mapLayer = new MapLayer(sharingSystem, "");
                    Single loadServiceState = service.loadServiceState(mapLayer);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(callback, (byte) 5);
                    loadServiceState.subscribe(new BiConsumerSingleObserver<>(callbackAdapter));
                } else {
                    sendJsonData(callback, "{}");
                }
            }
        }
    }

    public static void onSdkServiceStateResult(CppCallbackRef callback, String result, Throwable throwable) {
        _lambda$getSdkServiceState$13(callback, result, throwable);
    }

    /**
     * An error is recorded inside a RuntimeException that names the call, and is answered with
     * "{}". A result is sent as it is, and a null result with no error leaves the reference
     * unanswered.
     */
    private static void _lambda$getSdkServiceState$13(CppCallbackRef callback, String result, Throwable throwable) {
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Unable to getSdkServiceState", throwable));
            sendJsonData(callback, "{}");
            return;
        }
        if (result != null) {
            sendJsonData(callback, result);
        }
    }

    /**
     * offset, id and the start and end bounds go to loadAccountHistory unchanged. As with the
     * service state, a missing service answers "{}".
     */
    public static void getSdkAccountHistory(SharingSystemIdentifier sharingSystem, int offset, String id, long start, long end, long callbackRef) {
        final TransitLib lib = TransitLib.instance;
        if (lib != null) {
            Context context = lib.getContext();
            if (context instanceof TransitActivity) {
                DefaultActionablePlacemarkService service = MapBusinessService.getService(sharingSystem, (TransitActivity) context);
                CppCallbackRef callback = new CppCallbackRef(callbackRef);
                if (service != null) {
                    MapLayer mapLayer = new MapLayer(sharingSystem, "");
                    Single loadAccountHistory = service.loadAccountHistory(mapLayer, offset, id, start, end);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(callback, (byte) 13);
                    loadAccountHistory.subscribe(new BiConsumerSingleObserver<>(callbackAdapter));
                } else {
                    sendJsonData(callback, "{}");
                }
            }
        }
    }

    public static void onAccountHistoryResult(CppCallbackRef callback, String result, Throwable throwable) {
        _lambda$getSdkAccountHistory$14(callback, result, throwable);
    }

    /**
     * Unlike the service-state handler, the throwable is recorded as it is, without a wrapping
     * message. The empty answer is again "{}".
     */
    private static void _lambda$getSdkAccountHistory$14(CppCallbackRef callback, String result, Throwable throwable) {
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            sendJsonData(callback, "{}");
            return;
        }
        if (result != null) {
            sendJsonData(callback, result);
        }
    }

    /**
     * Follows the same flow as getSdkServiceState with the refund id added; a missing service
     * answers "{}".
     */
    public static void getSdkRefundPreview(SharingSystemIdentifier sharingSystem, String id, long callbackRef) {
        final TransitLib lib = TransitLib.instance;
        if (lib != null) {
            Context context = lib.getContext();
            if (context instanceof TransitActivity) {
                DefaultActionablePlacemarkService service = MapBusinessService.getService(sharingSystem, (TransitActivity) context);
                CppCallbackRef callback = new CppCallbackRef(callbackRef);
                if (service != null) {
                    MapLayer mapLayer = new MapLayer(sharingSystem, "");
                    Single loadRefundPreview = service.loadRefundPreview(mapLayer, id);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(callback, (byte) 11);
                    loadRefundPreview.subscribe(new BiConsumerSingleObserver<>(callbackAdapter));
                } else {
                    sendJsonData(callback, "{}");
                }
            }
        }
    }

    public static void onSdkRefundPreviewResult(CppCallbackRef callback, String result, Throwable throwable) {
        _lambda$getSdkRefundPreview$16(callback, result, throwable);
    }

    private static void _lambda$getSdkRefundPreview$16(CppCallbackRef callback, String result, Throwable throwable) {
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            sendJsonData(callback, "{}");
            return;
        }
        if (result != null) {
            sendJsonData(callback, result);
        }
    }

    /**
     * Reads TransitLib.instance without a null check, so it requires getInstance to have run. Both
     * station strings are parsed with Gson before the service is looked at, and a missing service
     * answers "false".
     */
    public static void canSwapSdkOriginStationAndDestinationStation(SharingSystemIdentifier sharingSystem, String originStationJson, String destinationStationJson, long callbackRef) {
        CppCallbackRef callback = new CppCallbackRef(callbackRef);
        Context context = TransitLib.instance.getContext();
        if (context instanceof TransitActivity) {
            DefaultActionablePlacemarkService service = MapBusinessService.getService(sharingSystem, (TransitActivity) context);
            Gson gson = new GsonBuilder().create();
            Station originStation = gson.fromJson(originStationJson, Station.class);
            Station destinationStation = gson.fromJson(destinationStationJson, Station.class);
            if (service != null) {
                Single canSwapStations = service.canSwapStations(new MapLayer(sharingSystem, ""), originStation, destinationStation);
                CallbackAdapter callbackAdapter = new CallbackAdapter(callback, (byte) 3);
                canSwapStations.subscribe(new BiConsumerSingleObserver<>(callbackAdapter));
            } else {
                sendJsonData(callback, "false");
            }
        }
    }

    public static void onSwapStationsResult(CppCallbackRef callback, Boolean canSwap, Throwable throwable) {
        _lambda$canSwapSdkOriginStationAndDestinationStation$50(callback, canSwap, throwable);
    }

    /**
     * The Boolean is serialized with Gson, so true becomes "true" and false becomes "false". An
     * error answers "false".
     */
    private static void _lambda$canSwapSdkOriginStationAndDestinationStation$50(CppCallbackRef callback, Boolean canSwap, Throwable throwable) {
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            sendJsonData(callback, "false");
            return;
        }
        sendJsonData(callback, gson.toJson(canSwap));
    }

    /**
     * Requires an instance, like the swap check. A missing service answers an empty string here,
     * not "{}".
     */
    public static void getSdkOriginStations(SharingSystemIdentifier sharingSystem, long callbackRef) {
        CppCallbackRef callback = new CppCallbackRef(callbackRef);
        Context context = TransitLib.instance.getContext();
        if (context instanceof TransitActivity) {
            DefaultActionablePlacemarkService service = MapBusinessService.getService(sharingSystem, (TransitActivity) context);
            if (service != null) {
                MapLayer mapLayer = new MapLayer(sharingSystem, "");
                Single loadOriginStations = service.loadOriginStations(mapLayer);
                CallbackAdapter callbackAdapter = new CallbackAdapter(callback, (byte) 2);
                loadOriginStations.subscribe(new BiConsumerSingleObserver<>(callbackAdapter));
            } else {
                sendJsonData(callback, "");
            }
        }
    }

    public static void onOriginStationsResult(CppCallbackRef callback, String result, Throwable throwable) {
        _lambda$getSdkOriginStations$47(callback, result, throwable);
    }

    /**
     * Unlike the service-state handler, a result is always passed to sendJsonData, even a null
     * one.
     */
    private static void _lambda$getSdkOriginStations$47(CppCallbackRef callback, String result, Throwable throwable) {
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            sendJsonData(callback, "");
            return;
        }
        sendJsonData(callback, result);
    }

    /**
     * originStationId must be an integer string. Integer.valueOf turns "42" into 42, but throws
     * NumberFormatException for "A1" before anything is answered.
     */
    public static void getSdkDestinationStationsWithOriginStationId(SharingSystemIdentifier sharingSystem, String originStationId, long callbackRef) {
        CppCallbackRef callback = new CppCallbackRef(callbackRef);
        Context context = TransitLib.instance.getContext();
        if (context instanceof TransitActivity) {
            DefaultActionablePlacemarkService service = MapBusinessService.getService(sharingSystem, (TransitActivity) context);
            if (service != null) {
                MapLayer mapLayer = new MapLayer(sharingSystem, "");
                Single loadDestinationStations = service.loadDestinationStations(mapLayer, Integer.valueOf(originStationId));
                CallbackAdapter callbackAdapter = new CallbackAdapter(callback, (byte) 10);
                loadDestinationStations.subscribe(new BiConsumerSingleObserver<>(callbackAdapter));
            } else {
                sendJsonData(callback, "");
            }
        }
    }

    public static void onDestinationStationsResult(CppCallbackRef callback, String result, Throwable throwable) {
        _lambda$getSdkDestinationStationsWithOriginStationId$48(callback, result, throwable);
    }

    private static void _lambda$getSdkDestinationStationsWithOriginStationId$48(CppCallbackRef callback, String result, Throwable throwable) {
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            sendJsonData(callback, "");
            return;
        }
        sendJsonData(callback, result);
    }

    /**
     * Both the external id and the service id are passed to the service. Like the station lookups
     * above, it requires an instance and answers "" when no service matches.
     */
    public static void getSdkStationForExternalId(SharingSystemIdentifier sharingSystem, String externalId, String serviceId, long callbackRef) {
        CppCallbackRef callback = new CppCallbackRef(callbackRef);
        Context context = TransitLib.instance.getContext();
        if (context instanceof TransitActivity) {
            DefaultActionablePlacemarkService service = MapBusinessService.getService(sharingSystem, (TransitActivity) context);
            if (service != null) {
                MapLayer mapLayer = new MapLayer(sharingSystem, "");
                Single loadStationForExternalId = service.loadStationForExternalId(mapLayer, externalId, serviceId);
                CallbackAdapter callbackAdapter = new CallbackAdapter(callback, (byte) 9);
                loadStationForExternalId.subscribe(new BiConsumerSingleObserver<>(callbackAdapter));
            } else {
                sendJsonData(callback, "");
            }
        }
    }

    public static void onStationForExternalIdResult(CppCallbackRef callback, String result, Throwable throwable) {
        _lambda$getSdkStationForExternalId$49(callback, result, throwable);
    }

    private static void _lambda$getSdkStationForExternalId$49(CppCallbackRef callback, String result, Throwable throwable) {
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            sendJsonData(callback, "");
            return;
        }
        sendJsonData(callback, result);
    }

    /**
     * The receipt is resent through the sharing system's service; a missing service answers "".
     */
    public static void sdkResendReceipt(SharingSystemIdentifier sharingSystem, String id, long callbackRef) {
        final TransitLib lib = TransitLib.instance;
        if (lib != null) {
            Context context = lib.getContext();
            if (context instanceof TransitActivity) {
                DefaultActionablePlacemarkService service = MapBusinessService.getService(sharingSystem, (TransitActivity) context);
                CppCallbackRef callback = new CppCallbackRef(callbackRef);
                if (service != null) {
                    MapLayer mapLayer = new MapLayer(sharingSystem, "");
                    Single resendReceipt = service.resendReceipt(mapLayer, id);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(callback, (byte) 12);
                    resendReceipt.subscribe(new BiConsumerSingleObserver<>(callbackAdapter));
                } else {
                    sendJsonData(callback, "");
                }
            }
        }
    }

    public static void onReceiptResent(CppCallbackRef callback, Boolean success, Throwable throwable) {
        _lambda$sdkResendReceipt$15(callback, success, throwable);
    }

    /**
     * Only a true result with no error answers "{}"; every other outcome answers "".
     */
    private static void _lambda$sdkResendReceipt$15(CppCallbackRef callback, Boolean success, Throwable throwable) {
        if (throwable == null && success) {
            sendJsonData(callback, "{}");
            return;
        }
        FirebaseCrashlytics.getInstance().recordException(throwable);
        sendJsonData(callback, "");
    }

    /**
     * Asks the sharing system's service to send a refund request. A missing service answers "",
     * and a missing instance or TransitActivity leaves the reference unanswered.
     */
    public static void sdkSendRefundRequest(SharingSystemIdentifier sharingSystem, long callbackRef) {
        final TransitLib lib = TransitLib.instance;
        if (lib != null) {
            Context context = lib.getContext();
            if (context instanceof TransitActivity) {
                DefaultActionablePlacemarkService service = MapBusinessService.getService(sharingSystem, (TransitActivity) context);
                CppCallbackRef callback = new CppCallbackRef(callbackRef);
                if (service != null) {
                    MapLayer mapLayer = new MapLayer(sharingSystem, "");
                    Single sendRefundRequest = service.sendRefundRequest(mapLayer);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(callback, (byte) 7);
                    sendRefundRequest.subscribe(new BiConsumerSingleObserver<>(callbackAdapter));
                } else {
                    sendJsonData(callback, "");
                }
            }
        }
    }

    public static void onRefundRequestResult(CppCallbackRef callback, Boolean success, Throwable throwable) {
        _lambda$sdkSendRefundRequest$17(callback, success, throwable);
    }

    /**
     * Follows the same rule as the receipt handler: "{}" only for a true result with no error, ""
     * otherwise.
     */
    private static void _lambda$sdkSendRefundRequest$17(CppCallbackRef callback, Boolean success, Throwable throwable) {
        if (throwable == null && success) {
            sendJsonData(callback, "{}");
            return;
        }
        FirebaseCrashlytics.getInstance().recordException(throwable);
        sendJsonData(callback, "");
    }

    /**
     * Signs out of every registered ticketing service and answers once with the combined result.
     * getInstance is called before BelsavikTicketService.services is read, and null entries are
     * skipped.
     */
    public static void sdkSignOut(long callbackRef) {
        final TransitLib lib = TransitLib.instance;
        if (lib != null) {
            Context context = lib.getContext();
            if (context instanceof TransitActivity) {
                CppCallbackRef callback = new CppCallbackRef(callbackRef);
                BelsavikTicketService.getInstance(context);
                ArrayList signOutSingles = new ArrayList<>();
                for (int i = 0; i < BelsavikTicketService.services.size(); i++) {
                    SparseArray services = BelsavikTicketService.services;
                    final TicketingService service = (TicketingService) services.get(services.keyAt(i));
                    if (service != null) {
                        signOutSingles.add(service.signOut());
                    }
                }

                // The merged sign-out results are each mapped by one SignOutResultFunction, and
                // all tests them against another. So the answer is true only if every item passes,
                // and also true when no service is registered.
                Observable signOutTask = Single.merge(signOutSingles).toObservable()
                        .map(new SignOutResultFunction((byte) 13));
                SignOutResultFunction lambda = new SignOutResultFunction((byte) 14);
                Single single = signOutTask.all(lambda);
                CallbackAdapter callbackAdapter = new CallbackAdapter(callback, (byte) 1);
                single.subscribe(new BiConsumerSingleObserver<>(callbackAdapter));
            }
        }
    }

    public static void onSdkSignOutResult(CppCallbackRef callback, Boolean success, Throwable throwable) {
        _lambda$sdkSignOut$18(callback, success, throwable);
    }

    /**
     * Answers "{}" for success and "" for an error or a false result.
     */
    private static void _lambda$sdkSignOut$18(CppCallbackRef callback, Boolean success, Throwable throwable) {
        if (throwable != null || !success) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            sendJsonData(callback, "");
        } else {
            sendJsonData(callback, "{}");
        }
    }

    /**
     * With the "activate_royale_subscription" feature on, this answers at once with a status built
     * from the current time and never asks the store. Otherwise it asks RevenueCat for customer
     * info, fetched fresh when fetchCurrent is true and under the library's default cache policy
     * otherwise. In that case, without an instance, nothing answers.
     */
    public static void fetchSubscriptionStatus(boolean fetchCurrent, long callbackRef) {
        CppCallbackRef cor = new CppCallbackRef(callbackRef);
        final TransitLib lib = TransitLib.instance;
        if (isFeatureActivated("activate_royale_subscription")) {
            long duration = System.currentTimeMillis();
            // The time fields use two units. With now at 1,000,000 ms, the two millisecond fields
            // are 990,000 and 1,000,000, and the next is (1,000,000 + 300,000) / 1000 = 1,300, in
            // seconds.
            RoyaleStoreSubscriptionStatus status = new RoyaleStoreSubscriptionStatus("product1234",
                    true,
                    true,
                    false,
                    1,
                    duration - 10_000L,
                    duration,
                    (duration + 300_000L) / 1000L,
                    0L,
                    0L
            );
            sendJsonData(cor, gson.toJson(status));
            return;
        } else {
            if (lib != null) {
                CppCallbackFunction callback = new CppCallbackFunction(cor, (byte) 2);
                CacheFetchPolicy cacheFetchPolicy = fetchCurrent
                        ? CacheFetchPolicy.FETCH_CURRENT
                        : CacheFetchPolicy.Companion.default_();
                Purchases.Companion.getSharedInstance()
                        .getCustomerInfo(
                                cacheFetchPolicy,
                                new CustomerInfoCallback(callback)
                        );
            }
        }
    }

    public static Unit onSubscriptionStatusFetched(CppCallbackRef callback, RoyaleStoreSubscriptionStatus status) {
        return _lambda$fetchSubscriptionStatus$46(callback, status);
    }

    private static Unit _lambda$fetchSubscriptionStatus$46(CppCallbackRef callback, RoyaleStoreSubscriptionStatus status) {
        sendJsonData(callback, gson.toJson(status));
        return null;
    }

    /**
     * The products are copied into an ArrayList and serialized as a JSON array.
     */
    public static Unit onSubscriptionProductsFetched(CppCallbackRef callback, List products) {
        return _lambda$fetchSubscriptionProducts$45(callback, products);
    }

    private static Unit _lambda$fetchSubscriptionProducts$45(CppCallbackRef callback, List products) {
        ArrayList productList = new ArrayList<>(products);
        sendJsonData(callback, gson.toJson(productList));
        return null;
    }

    public static void forceReloadPackages() {
        JsPackageRunner.reloadPackages();
    }

    /**
     * Requires the held context to be a TransitActivity. The engine's debug text is combined with
     * the top back-stack name, or "" when there is none, and with the messaging token once that
     * token arrives.
     */
    public static void getAndroidDebugInfo(String debugInfo, long callbackRef) {
        Context context = TransitLib.instance.getContext();
        CppCallbackRef cor = new CppCallbackRef(callbackRef);
        if (context instanceof TransitActivity) {
            TransitActivity activity = (TransitActivity) context;
            String prevScreen = activity.getTopBackStackName() != null ? activity.getTopBackStackName() : "";
            DebugInfoTokenCallback callback = new DebugInfoTokenCallback(debugInfo, activity, prevScreen, cor);
            FirebaseApp.getInstance().get(FirebaseMessaging.class).getToken()
                    .addOnCompleteListener(new TokenCompleteListener(callback, (byte) 28));
        }
    }

    public static void onDebugInfoToken(String debugInfo, TransitActivity context, String prevScreen, CppCallbackRef cor, String firebaseToken) {
        _lambda$getAndroidDebugInfo$51(debugInfo, context, prevScreen, cor, firebaseToken);
    }

    private static void _lambda$getAndroidDebugInfo$51(String debugInfo, TransitActivity context, String prevScreen, CppCallbackRef cor, String firebaseToken) {
        String debugInfoAndroid = ViewUtils2.buildDebugInfo(debugInfo, context, prevScreen, firebaseToken);
        sendJsonData(cor, debugInfoAndroid);
    }

    /**
     * migrationTag indexes FirestoreConfig.MigrationType, so a tag outside its range throws before
     * anything is answered. Type 0 passes the default app with the anonymous id first and the
     * secondary app with the account id second, and type 1 swaps the two pairs. serviceKeys is
     * split on commas, and without a context the answer is "false".
     */
    public static void performDocumentsMigration(int migrationTag, String serviceKeys, long callbackRef) {
        CppCallbackRef cor = new CppCallbackRef(callbackRef);
        FirestoreConfig.MigrationType migrationType = FirestoreConfig.MigrationType.values()[migrationTag];
        final Context context = TransitLib.getTransitInstanceContext();
        if (context != null) {
            String[] mappingIds = serviceKeys.split(",");
            FirebaseApp defaultApp = FirebaseApp.getInstance();
            FirebaseApp secondaryApp = FirebaseAppProvider.getSecondaryApp(context);
            String accountId = TransitUiUtils2.accountId;
            String anonymousId = TransitUiUtils2.openUdid;
            switch (migrationType.ordinal()) {
                case 0:
                    FirebaseAppProvider.migrateDocuments(mappingIds, 0, defaultApp, anonymousId, secondaryApp, accountId, cor);
                    return;
                case 1:
                    FirebaseAppProvider.migrateDocuments(mappingIds, 0, secondaryApp, accountId, defaultApp, anonymousId, cor);
                    return;
                default:
                    ErrorUtil.noBranchMatched();
                    return;
            }
        } else {
            sendJsonData(cor, "false");
        }
    }

    /*
     * Notifications APIs
     */

    public static void registerDeviceForNotificationsIfNeeded(boolean b, long callbackRef) {
        // Without an instance the reference is never answered. Otherwise the push token is
        // fetched, and a RegisterDeviceCallback takes it from there with the same reference.
        if (instance == null) return;
        CppCallbackRef cor = new CppCallbackRef(callbackRef);
        Context context = instance.getContext();
        PushTokenHelper.fetchToken(context, new RegisterDeviceCallback(context, cor, (byte) 19));
    }

    public static Unit onDeviceRegistered(CppCallbackRef cor, Boolean isSuccessful) {
        return _lambda$registerDeviceForNotificationsIfNeeded$9(cor, isSuccessful);
    }

    /**
     * A successful registration answers "true"; a failed one passes null as the data.
     */
    private static Unit _lambda$registerDeviceForNotificationsIfNeeded$9(CppCallbackRef cor, Boolean isSuccessful) {
        sendJsonData(cor, isSuccessful ? "true" : null);
        return Unit.INSTANCE;
    }

    public static void registerDeviceWithToken(Context context, CppCallbackRef cor, String notificationToken) {
        _lambda$registerDeviceForNotificationsIfNeeded$10(context, cor, notificationToken);
    }

    /**
     * Registers the token under this app's package name, and the registration's result reaches the
     * engine through a CppCallbackFunction on the same reference.
     */
    private static void _lambda$registerDeviceForNotificationsIfNeeded$10(Context context, CppCallbackRef cor, String notificationToken) {
        NotificationLoader.registerDevice(context.getPackageName(), notificationToken, true, new CppCallbackFunction(cor, (byte) 1));
    }

    public static void registerAnonymousToken(Context context, String fcmToken) {
        _lambda$setAnonymousId$34(context, fcmToken);
    }

    /**
     * The same registration with false and no callback, so this path never answers the engine.
     */
    private static void _lambda$setAnonymousId$34(Context context, String fcmToken) {
        NotificationLoader.registerDevice(context.getPackageName(), fcmToken, false, null);
    }

    /**
     * Nothing happens, not even the in-memory id change, unless the instance context exists. The
     * id goes first to TransitUiUtils2.openUdid and to "openudid_prefs". Then Crashlytics, analytics,
     * RevenueCat and push registration follow. Intercom comes last and only when the "intercom"
     * feature is on.
     */
    public static void setAnonymousId(String anonymousId) {
        Context context = TransitLib.getTransitInstanceContext();
        if (context != null) {
            TransitUiUtils2.openUdid = anonymousId;

            final SharedPreferences openUdidPrefs = context.getSharedPreferences("openudid_prefs", Context.MODE_PRIVATE);
            final SharedPreferences.Editor openUdidEditor = openUdidPrefs.edit();
            openUdidEditor.putString("openudid", anonymousId).apply();

            FirebaseCrashlytics.getInstance().setUserId(anonymousId);

            // The analytics user id follows Firebase auth on the active app: it is cleared when no
            // user is signed in, and set to the anonymous id otherwise.
            final FirebaseAuth currentUser = FirebaseAuth.getInstance(FirebaseAppProvider.getActiveApp(context));
            if (currentUser.getCurrentUser() == null) {
                AnalyticsClient.getInstance().setUserId(null, true);
            } else {
                AnalyticsClient.getInstance().setUserId(anonymousId, false);
            }

            final Purchases revenueCatUser = Purchases.Companion.getSharedInstance();

            revenueCatUser.logIn(anonymousId);

            // Links the purchase customer to AnalyticsClient's device id through a reserved
            // attribute, so both systems can be matched.
            HashMap<String, String> attribs = new HashMap<>();
            attribs.put(
                    "$amplitudeDeviceId",
                    AnalyticsClient.getInstance().deviceId
            );
            revenueCatUser.setAttributes(attribs);

            PushTokenHelper.fetchToken(context, new AnonymousIdTokenCallback(context));

            if (!isFeatureActivated("intercom")) {
                return;
            }
            /*
             * Intercom here
             */

            io.intercom.android.sdk.identity.e reg = new io.intercom.android.sdk.identity.e();
            // The new identity is built before any reset, and registered after it at the end.
            reg.a(anonymousId);

            final IntercomClient intercom = IntercomClient.get();
            // When a user is already registered with Intercom, its state is torn down by hand. Its
            // activities are finished and its overlay is closed, then a delayed reset is posted
            // and the identity cleared, all before the new identity is registered below.
            if (!intercom.identity.isEmpty()) {
                IntercomComponents intercomBootstrapper = intercom.components;

                /*
                 * Finishing Intercom's activities
                 */
                final ActivitySet activities = ((ActivityStackHolder) intercomBootstrapper.activityStack).activities;
                ActivitySetIterator iterator = new ActivitySetIterator(activities);
                while (iterator.hasNext()) {
                    Activity activity = iterator.next();
                    activity.finish();
                }
                activities.clear();

                /*
                 * Closing Intercom's overlay
                 */
                IntercomOverlayManager overlayManager = intercomBootstrapper.overlayManager;
                // Pending overlay callbacks are removed before the overlay itself, so a queued
                // callback cannot bring it back.
                overlayManager.handler.removeCallbacksAndMessages(null);
                Activity currentActivity = overlayManager.getCurrentActivity();
                if (currentActivity != null) {
                    View intercomOverlayRoot = currentActivity.findViewById(R.id.intercom_overlay_root);
                    currentActivity.runOnUiThread(new PostedRunnable(overlayManager, intercomOverlayRoot, currentActivity, (byte) 1));
                }
                overlayManager.currentOverlay = null;
                overlayManager.pendingOverlay = null;

                final IntercomConfig config = (IntercomConfig) ((javax.inject.Provider) intercomBootstrapper.configProvider).get();

                Handler unloadInterruptHandler = intercomBootstrapper.handler;
                // The reset runs after the configured delay, not at once.
                unloadInterruptHandler.postDelayed((Runnable) intercomBootstrapper.resetRunnable, config.delayMillis);

                intercomBootstrapper.conversationStore.e(UserIdentityState.UNIDENTIFIED);

                intercomBootstrapper.identityManager.e();

                AppUtils.logger.info("Successfully reset the user. To resume communicating with Intercom, you can register a user");
            }

            final IntercomRegistrationCallback invalidateError = new IntercomRegistrationCallback((byte) 29);
            IntercomClient.get().registerIdentifiedUser(reg, invalidateError);
        }
    }

    /*
     * Firebase APIs
     */

    public static void getFirestoreDocument(int cacheModeTag, String key, long callbackRef) {
        // The failure listener only records the error with the document path. The completion
        // listener receives the same path and the reference.
        CppCallbackRef cor = new CppCallbackRef(callbackRef);
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        FirebaseFirestore store = FirebaseFirestore.getInstance(getCurrentFirebaseApp());
        DocumentReference document = store.document(key);
        Source source = convertFireStoreSource(cacheModeTag);
        document.get(source)
                .addOnFailureListener(new FirestoreFailureListener(instance, key, (byte) 0))
                .addOnCompleteListener(new FirestoreResultListener(instance, key, cor, (byte) 0));
    }

    public static void getFirestoreDocuments(int cacheModeTag, String collectionKey, long callbackRef) {
        CppCallbackRef cor = new CppCallbackRef(callbackRef);
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        FirebaseFirestore store = FirebaseFirestore.getInstance(getCurrentFirebaseApp());
        CollectionReference collection = store.collection(collectionKey);
        Source source = convertFireStoreSource(cacheModeTag);
        collection.get(source)
                .addOnFailureListener(new FirestoreFailureListener(instance, collectionKey, (byte) 1))
                .addOnCompleteListener(new FirestoreResultListener(instance, collectionKey, cor, (byte) 1));
    }

    public static void getFirestoreDocumentsPaginated(int cacheModeTag, String collectionKey, int limit, String afterDocumentId, long callbackRef) {
        CppCallbackRef cor = new CppCallbackRef(callbackRef);
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        FirebaseFirestore store = FirebaseFirestore.getInstance(getCurrentFirebaseApp());
        // Documents are ordered by id so that startAfter can resume after the last id of the
        // previous page. A null afterDocumentId starts from the first document; for example, limit
        // 20 after "d20" returns the next 20 ids in order.
        Query collection = store.collection(collectionKey);
        collection = collection.orderBy(FieldPath.documentId()).limit(limit);
        if (afterDocumentId != null) {
            collection = collection.startAfter(afterDocumentId);
        }
        Source source = convertFireStoreSource(cacheModeTag);
        collection.get(source)
                .addOnFailureListener(new PaginatedQueryFailureListener(instance, collectionKey, limit, afterDocumentId))
                .addOnCompleteListener(new FirestoreResultListener(instance, collectionKey, cor, (byte) 2));
    }

    public static void onFirestoreDocumentFailure(FirebaseCrashlytics instance, String key, Exception ex) {
        _lambda$getFirestoreDocument$25(instance, key, ex);
    }

    private static void _lambda$getFirestoreDocument$25(FirebaseCrashlytics instance, String key, Exception ex) {
        instance.setCustomKey("document_path", key);
        instance.recordException(ex);
    }

    public static void onFirestoreDocumentComplete(FirebaseCrashlytics instance, String key, CppCallbackRef cor, Task task) {
        _lambda$getFirestoreDocument$26(instance, key, cor, task);
    }

    /**
     * A failed read or a missing document answers "" with the exception's message, or with "" when
     * there is no exception. A document is sent as its field map in JSON. An
     * IllegalArgumentException from Gson is recorded and answered with "" and no error.
     */
    private static void _lambda$getFirestoreDocument$26(FirebaseCrashlytics instance, String key, CppCallbackRef cor, Task<DocumentSnapshot> task) {
        String result;
        String error;
        if (!task.isSuccessful() || !task.getResult().exists()) {
            result = "";
            error = task.getException() != null ? task.getException().getMessage() : "";
        } else {
            error = "";
            Map<String, Object> dataMapObject = task.getResult().getData();
            if (dataMapObject != null) {
                try {
                    result = gson.toJson(dataMapObject);
                } catch (IllegalArgumentException ex) {
                    result = "";
                    instance.setCustomKey("document_path", key);
                    instance.recordException(ex);
                }
            } else {
                result = "";
            }
        }
        sendJsonDataWithError(cor, result, error);
    }

    public static void onFirestoreDocumentsFailure(FirebaseCrashlytics instance, String key, Exception ex) {
        _lambda$getFirestoreDocuments$21(instance, key, ex);
    }

    private static void _lambda$getFirestoreDocuments$21(FirebaseCrashlytics instance, String key, Exception ex) {
        instance.setCustomKey("collection_key", key);
        instance.recordException(ex);
    }

    public static void onFirestoreDocumentsComplete(FirebaseCrashlytics instance, String key, CppCallbackRef cor, Task task) {
        _lambda$getFirestoreDocuments$22(instance, key, cor, task);
    }

    /**
     * Each existing document's fields gain its id under "firestore_id" before they are collected,
     * so the engine can address each item later. An empty collection answers "[]".
     */
    private static void _lambda$getFirestoreDocuments$22(FirebaseCrashlytics instance, String key, CppCallbackRef cor, Task<QuerySnapshot> task) {
        String result;
        String error;
        if (!task.isSuccessful()) {
            result = "";
            error = task.getException() != null ? task.getException().getMessage() : "";
        } else {
            error = "";
            List<Map<String, Object>> dataArrayList = new ArrayList<>(task.getResult().size());
            for (DocumentSnapshot document : task.getResult().getDocuments()) {
                if (document.exists()) {
                    Map<String, Object> dataObjectMap = document.getData();
                    if (dataObjectMap != null) {
                        dataObjectMap.put("firestore_id", document.getId());
                        dataArrayList.add(dataObjectMap);
                    }
                }
            }
            try {
                result = gson.toJson(dataArrayList);
            } catch (IllegalArgumentException ex) {
                result = "";
                instance.setCustomKey("collection_key", key);
                instance.recordException(ex);
            }
        }
        sendJsonDataWithError(cor, result, error);
    }

    public static void onFirestorePageFailure(FirebaseCrashlytics instance, String key, int limit, String lastId, Exception ex) {
        _lambda$getFirestoreDocumentsPaginated$23(instance, key, limit, lastId, ex);
    }

    private static void _lambda$getFirestoreDocumentsPaginated$23(FirebaseCrashlytics instance, String key, int limit, String lastId, Exception ex) {
        instance.setCustomKey("collection_path", key);
        instance.setCustomKey("limit", limit);
        if (lastId != null) {
            instance.setCustomKey("start_after", lastId);
        }
        instance.recordException(ex);
    }

    public static void onFirestorePageComplete(FirebaseCrashlytics instance, String key, CppCallbackRef cor, Task task) {
        _lambda$getFirestoreDocumentsPaginated$24(instance, key, cor, task);
    }

    /**
     * Has the same reply shape as the collection read. Only the crash key differs:
     * "collection_path" instead of "collection_key".
     */
    private static void _lambda$getFirestoreDocumentsPaginated$24(FirebaseCrashlytics instance, String key, CppCallbackRef cor, Task<QuerySnapshot> task) {
        String result;
        String error;
        if (!task.isSuccessful()) {
            result = "";
            error = task.getException() != null ? task.getException().getMessage() : "";
        } else {
            error = "";
            List<Map<String, Object>> dataArrayList = new ArrayList<>(task.getResult().size());
            for (DocumentSnapshot document : task.getResult().getDocuments()) {
                if (document.exists()) {
                    Map<String, Object> dataObjectMap = document.getData();
                    if (dataObjectMap != null) {
                        dataObjectMap.put("firestore_id", document.getId());
                        dataArrayList.add(dataObjectMap);
                    }
                }
            }
            try {
                result = gson.toJson(dataArrayList);
            } catch (IllegalArgumentException ex) {
                result = "";
                instance.setCustomKey("collection_path", key);
                instance.recordException(ex);
            }
        }
        sendJsonDataWithError(cor, result, error);
    }

    /**
     * 0 maps to CACHE and 1 to SERVER. Every other value, negative ones included, maps to DEFAULT.
     */
    private static Source convertFireStoreSource(int cacheMode) {
        if (cacheMode == 0) {
            return Source.CACHE;
        }
        if (cacheMode == 1) {
            return Source.SERVER;
        }
        return Source.DEFAULT;
    }

    /**
     * Writes a JSON object into a collection and returns the document id at once, before the write
     * completes. An empty itemId gets a generated id, which is also stored in the data under
     * "firestore_id", and merge keeps fields the object does not name. Without a context it
     * returns "" and writes nothing.
     */
    public static String addFirestoreItem(String collectionKey, String jsonString, String itemId, boolean merge) {
        Context context = TransitLib.getTransitInstanceContext();
        if (context == null) {
            return "";
        }
        // Gson parses every number in a raw Map as a double, so 3 is stored as 3.0.
        Map<String, Object> map = gson.fromJson(jsonString, Map.class);
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        FirebaseFirestore store = FirebaseFirestore.getInstance(FirebaseAppProvider.getActiveApp(context));
        CollectionReference collection = store.collection(collectionKey);
        DocumentReference document = null;
        if (itemId.isEmpty()) {
            document = collection.document();
            itemId = document.getId();
            map.put("firestore_id", itemId);
        } else {
            document = collection.document(itemId);
        }
        Task<Void> task;
        if (merge) {
            task = document.set(map, SetOptions.merge());
        } else {
            task = document.set(map);
        }
        task.addOnFailureListener(new FirestoreFailureListener(instance, collectionKey, (byte) 2))
                .addOnCompleteListener(new DocumentCompleteListener(document, (byte) 2));
        return document.getId();
    }

    public static void onFirestoreItemAddFailure(FirebaseCrashlytics instance, String key, Exception ex) {
        _lambda$addFirestoreItem$29(instance, key, ex);
    }

    private static void _lambda$addFirestoreItem$29(FirebaseCrashlytics instance, String key, Exception ex) {
        instance.setCustomKey("collection_key", key);
        instance.recordException(ex);
    }

    public static void onFirestoreItemAdded(DocumentReference ref, Task task) {
        _lambda$addFirestoreItem$30(ref, task);
    }

    private static void _lambda$addFirestoreItem$30(DocumentReference ref, Task task) {
        if (task.isSuccessful()) {
            ref.getId();
        }
    }

    /**
     * Deletes the document at the given path in the current app. Only the completion listener sees
     * the outcome; nothing answers the caller.
     */
    public static void removeFirestoreItem(String key) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance(getCurrentFirebaseApp());
        DocumentReference document = firestore.document(key);
        document.delete()
                .addOnCompleteListener(new DeleteCompleteListener(key, (byte) 9));
    }

    public static void onFirestoreItemRemoved(String key, Task task) {
        _lambda$removeFirestoreItem$31(key, task);
    }

    private static void _lambda$removeFirestoreItem$31(String key, Task task) {
        if (task.isSuccessful()) {
            return;
        }
        task.getException();
    }

    /**
     * Uses the app chosen by FirebaseAppProvider when a context exists, and otherwise the default
     * app, so calls made before getInstance go to the default app.
     */
    private static FirebaseApp getCurrentFirebaseApp() {
        Context context = getTransitInstanceContext();
        if (context != null) {
            return FirebaseAppProvider.getActiveApp(context);
        }
        return FirebaseApp.getInstance();
    }

    /**
     * Without a context this returns and the engine is never told. Otherwise the engine hears the
     * uid on success, or "" on failure, through sendFirebaseLoginUdid with the raw reference.
     */
    public static void signInFirebase(String token, long callbackRef) {
        Context context = TransitLib.getTransitInstanceContext();
        if (context == null) {
            return;
        }
        FirebaseApp firebase = FirebaseAppProvider.getActiveApp(context);
        FirebaseAuth auth = FirebaseAuth.getInstance(firebase);
        auth.signInWithCustomToken(token)
                .addOnFailureListener(new SignInFailureListener(callbackRef))
                .addOnSuccessListener(new SignInSuccessListener(firebase, callbackRef, (byte) 2));
    }

    public static void onFirebaseSignInFailure(long callbackRef, Exception ex) {
        _lambda$signInFirebase$32(callbackRef, ex);
    }

    private static void _lambda$signInFirebase$32(long callbackRef, Exception ex) {
        FirebaseCrashlytics.getInstance().recordException(ex);
        sendFirebaseLoginUdid(callbackRef, "");
    }

    public static void onFirebaseSignInSuccess(FirebaseApp firestoreApp, long callbackRef, AuthResult res) {
        _lambda$signInFirebase$33(firestoreApp, callbackRef, res);
    }

    /**
     * A result without a user sends an empty uid. The network is enabled and the mode flag set
     * before the uid is sent.
     */
    private static void _lambda$signInFirebase$33(FirebaseApp firestoreApp, long callbackRef, AuthResult res) {
        String uid = "";
        FirebaseUser user = res.getUser();
        if (user != null) {
            uid = user.getUid();
        }

        FirebaseFirestore firestore = FirebaseFirestore.getInstance(firestoreApp);
        firestore.enableNetwork();
        setFirebaseNetworkMode(true);
        sendFirebaseLoginUdid(callbackRef, uid);
    }

    /**
     * NetworkHandler's cache is cleared first in every case. defaultShouldSkip true signs out of
     * the secondary app and needs a context; false signs out of the default app. Returns true only
     * when a user was signed in and is gone afterwards, so an already signed-out app gives false.
     */
    public static boolean signOutFirebase(boolean defaultShouldSkip) {
        NetworkHandler.clearCache();
        Context context = TransitLib.getTransitInstanceContext();
        FirebaseApp firebase;
        if (defaultShouldSkip) {
            if (context == null) {
                return false;
            }

            firebase = FirebaseAppProvider.getSecondaryApp(context);
        } else {
            firebase = FirebaseApp.getInstance();
        }

        FirebaseAuth auth = FirebaseAuth.getInstance(firebase);

        final FirebaseUser firebaseUser = auth.getCurrentUser();
        if (firebaseUser == null) {
            return false;
        }

        auth.signOut();

        return auth.getCurrentUser() == null;
    }

    /**
     * Requires an instance. The EnableAnalyticsTask is built with the flag, and its Completable
     * completes on the single-thread scheduler.
     */
    public static void enableAnalyticsData(boolean analyticsEnabled) {
        if (instance == null) {
            return;
        }
        Completable.fromRunnable(new EnableAnalyticsTask(analyticsEnabled))
                .observeOn(instance.scheduler)
                .subscribe();
    }

    public static void applyAnalyticsData(boolean analyticsEnabled) {
        _lambda$enableAnalyticsData$55(analyticsEnabled);
    }

    /**
     * Enabling initializes the motion detector with the application context before enabling its
     * analytics. Disabling skips the initialization and goes straight to enableAnalyticsData.
     */
    private static void _lambda$enableAnalyticsData$55(boolean analyticsEnabled) {
        Context context = TransitLib.getTransitInstanceContext();
        if (analyticsEnabled && context != null) {
            MotionDetector.init(context.getApplicationContext());
        }
        MotionDetector.enableAnalyticsData(analyticsEnabled);
    }

    /**
     * Searches places for the engine. The previous search is disposed first. On a connected
     * device, a trimmed query of two or more characters is either reverse geocoded, when it looks
     * like coordinates, or sent to autocomplete; any other case gets an empty list. Results are
     * delivered on the main thread, and without an instance nothing answers.
     */
    public static void fetchApiResults(long callbackRef, String query, double latitude, double longitude) {
        CppCallbackRef cor = new CppCallbackRef(callbackRef);
        final TransitLib lib = TransitLib.instance;

        RxJavaPlugins.onAssembly(ObservableEmpty.INSTANCE);

        if (lib != null) {
            if (apiResultsObserverRef != null) {
                apiResultsObserverRef.dispose();
            }
            LatLng deviceLocation = new LatLng(latitude, longitude);
            Context context = lib.getContext();
            String trimmedQuery = StringsKt.trim(query).toString();

            Single apiResults;
            // A query such as " a " trims to "a", which is too short, and gets an empty list
            // without any lookup or network check.
            if (ConnectivityLiveData.ConnectivityUtils.isConnected(context, null) && trimmedQuery.length() != 0 && trimmedQuery.length() >= 2) {
                SearchSessionToken sessionToken = new SearchSessionToken();
                Single searchResults;
                // A "lat,lng" query is reverse geocoded instead of autocompleted
                if (Pattern.compile("(-)?\\d+(\\.\\d{2,})?,(-)?\\d+(\\.\\d{2,})?").matcher(trimmedQuery).matches()) {
                    ArrayList<Placemark> placemarks = new ArrayList<>();
                    Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
                    try {
                        String[] coordinates = trimmedQuery.split(",");
                        double queryLatitude = Double.parseDouble(coordinates[0].trim());
                        double queryLongitude = Double.parseDouble(coordinates[1].trim());
                        List<Address> fromLocation = geocoder.getFromLocation(queryLatitude, queryLongitude, 1);
                        // Address lines are joined with a newline after each, and if the address
                        // has no lines, the query text becomes the name. The placemark is typed
                        // SEARCH. A parse or geocoder error leaves the list empty.
                        if (fromLocation != null && fromLocation.size() > 0) {
                            Address address = fromLocation.get(0);
                            StringBuilder nameBuilder = new StringBuilder();
                            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                                nameBuilder.append(address.getAddressLine(i));
                                nameBuilder.append("\n");
                            }
                            if (nameBuilder.length() == 0) {
                                nameBuilder.append(trimmedQuery);
                            }
                            Placemark placemark = new Placemark(nameBuilder.toString(), queryLatitude, queryLongitude);
                            placemark.setLocationType(Placemark.LocationType.SEARCH);
                            placemarks.add(placemark);
                        }
                    } catch (IllegalArgumentException | IOException ignored) {
                    }
                    searchResults = Single.just(placemarks);
                } else {
                    AutocompleteSource source = new AutocompleteSource(sessionToken, trimmedQuery, deviceLocation, context);
                    searchResults = RxJavaPlugins.onAssembly(new SingleCreate(source));
                }
                apiResults = searchResults.subscribeOn(Schedulers.io());
            } else {
                apiResults = Single.just(new ArrayList<>());
            }

            Single apiResultsObserved = apiResults
                    .observeOn(AndroidSchedulers.mainThread());

            CallbackAdapter callbackAdapter = new CallbackAdapter(cor, (byte) 8);

            BiConsumerSingleObserver observer = new BiConsumerSingleObserver<>(callbackAdapter);
            apiResultsObserved.subscribe(observer);

            // Kept so that the next call can dispose it, which stops this search's results from
            // being delivered.
            apiResultsObserverRef = observer;
        }
    }

    public static void onApiResultsReceived(CppCallbackRef cor, List apiResults, Throwable throwable) {
        _lambda$fetchApiResults$44(cor, apiResults, throwable);
    }

    /**
     * A null list answers "" rather than "[]".
     */
    private static void _lambda$fetchApiResults$44(CppCallbackRef cor, List apiResults, Throwable throwable) {
        sendJsonData(
                cor,
                apiResults != null
                        ? gson.toJson(apiResults)
                        : ""
        );
    }

    /**
     * Requires an instance whose held context is a TransitActivity. The service comes from the
     * sharing system's identifier, or from the empty key when no system is given; with no service
     * the engine gets "". The action itself runs later on the main thread.
     */
    public static void executeAction(SharingSystemFeed sharingSystem, MapLayerAction action, MapLayerPlacemark placemark, String argument, long callbackRef) {
        final TransitLib lib = TransitLib.instance;
        if (lib != null) {
            Context context = lib.getContext();
            if (context instanceof TransitActivity) {
                TransitActivity activity = (TransitActivity) context;
                CppCallbackRef cor = new CppCallbackRef(callbackRef);
                DefaultActionablePlacemarkService service;
                if (sharingSystem != null) {
                    SharingSystemIdentifier identifier = sharingSystem.getIdentifier();
                    service = MapBusinessService.getService(identifier, activity);
                } else {
                    service = MapBusinessService.getServiceForKey("", activity);
                }
                if (service != null) {
                    TransitLib.instance.mainHandler.post(new ExecuteActionRunnable(sharingSystem, placemark, activity, service, cor, action, argument));
                    return;
                }
                sendJsonData(cor, "");
            }
        }
    }

    public static void runExecuteAction(SharingSystemFeed sharingSystem, MapLayerPlacemark placemark, TransitActivity activity, DefaultActionablePlacemarkService service, CppCallbackRef cor, MapLayerAction action, String argument) {
        lambda$executeAction$12(sharingSystem, placemark, activity, service, cor, action, argument);
    }

    private static void lambda$executeAction$12(SharingSystemFeed sharingSystem, MapLayerPlacemark placemark, TransitActivity activity, DefaultActionablePlacemarkService service, CppCallbackRef cor, MapLayerAction action, String argument) {
        MapLayer mapLayer;
        // With no sharing system, the layer is built with identifier -1, -1 and an empty name.
        if (sharingSystem != null) {
            mapLayer = new MapLayer(sharingSystem);
        } else {
            mapLayer = new MapLayer(new SharingSystemIdentifier(-1, -1, ""), "");
        }

        // With a placemark and a known location, show the placemark's action sheet directly
        if (placemark != null) {
            // The action-sheet view model is fetched from the activity's store under the key
            // ViewModelProvider uses by default, so this returns the same instance the activity's
            // screens already hold.
            ViewModelStore store = activity.getViewModelStore();
            ViewModelProvider.Factory hiltFactory = activity.getDefaultViewModelProviderFactory();
            CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
            ViewModelProvider vmProvider = new ViewModelProvider(store, hiltFactory, creationExtras);
            KClass newViewModelClass = Reflection.getOrCreateKotlinClass(PlacemarkActionSheetViewModel.class);
            String vmName = newViewModelClass.getQualifiedName();
            if (vmName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            final String newVMCanonicalName = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + vmName;
            PlacemarkActionSheetViewModel placemarkActionSheetViewModel = vmProvider.get(newVMCanonicalName, PlacemarkActionSheetViewModel.class);

            TransitLocationViewModel transitLocationViewModel = placemarkActionSheetViewModel.transitLocationViewModel;
            if (transitLocationViewModel != null) {
                // The current location and the map center both feed selectLocation. Without a
                // current location, or without the location view model, the flow falls through to
                // the service's executeAction below.
                Location location = (Location) transitLocationViewModel.currentLocation.getValue();
                if (location != null) {
                    placemarkActionSheetViewModel.openPlacemark(
                            mapLayer,
                            placemark,
                            R.string.stats_trip_plan_details,
                            PlacemarkActionSheetViewModel.selectLocation(location, (Location) transitLocationViewModel.mapCenterLocation.getValue()),
                            location,
                            service,
                            activity
                    );
                    sendJsonData(cor, "true");
                    return;
                }
            }
        }

        // A new subject for each call, so responses from one action cannot answer another action's
        // reference.
        PublishSubject subject = PublishSubject.create();
        CallbackAdapter callbackAdapter = new CallbackAdapter(cor, (byte) 6);
        // The reply comes from onExecuteActionResponse when the service emits into this subject.
        subject.observeOn(Schedulers.io()).subscribe(callbackAdapter, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        service.executeAction(action, mapLayer, placemark, 0, argument, subject);
    }

    public static void onExecuteActionResponse(CppCallbackRef cor, ResponseWrapper response) {
        lambda$executeAction$11(cor, response);
    }

    /**
     * A response carrying an error answers ""; any other response answers "true".
     */
    private static void lambda$executeAction$11(CppCallbackRef cor, ResponseWrapper response) {
        sendJsonData(cor, response.error != null ? "" : "true");
    }

    /**
     * Shows the error dialog only while the app is in the foreground and the held context is an
     * Activity; otherwise the error is dropped.
     */
    public static void sendAlertView(PackageRequestError error) {
        final TransitLib lib = TransitLib.instance;
        if (lib != null) {
            Context context = lib.contextRef.get();
            if (context instanceof Activity && TransitLib.instance.isInForeground) {
                lib.mainHandler.post(new TransitLibRunnable((Activity) context, error, (byte) 7));
            }
        }
    }

    public static void showAlertDialog(Activity context, PackageRequestError error) {
        _lambda$sendAlertView$0(context, error);
    }

    /**
     * Any exception while showing the dialog is recorded, with the error's title in the log,
     * instead of propagating.
     */
    private static void _lambda$sendAlertView$0(Context context, PackageRequestError error) {
        try {
            new ErrorDialogPresenter(context).show(error);
        } catch (Exception ex) {
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            instance.log("Trying to open " + error.getTitle() + " dialog");
            instance.recordException(ex);
        }
    }

    // Analytics
    public static void sendAnalyticEvent(String eventTitle, String eventJsonData) {
        // Invalid JSON in eventJsonData drops the event silently. A valid event goes to the client
        // at index 0 with an empty third argument.
        if (instance != null) {
            try {
                JSONObject json = new JSONObject(eventJsonData);
                final Context context = instance.getContext();
                final AnalyticUtility analytics = AnalyticUtility.getInstance(context);
                final AnalyticsClient amplitude = analytics.getClient(0);
                analytics.logEvent(amplitude, eventTitle, "", json);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * BatteryUtils receives null when there is no instance or its context has been collected.
     */
    public static int getBatteryLevel() {
        return BatteryUtils.getBatteryLevel(getTransitInstanceContext());
    }

    public static Colors getSpinningRaysColor(int offset) {
        return getSpinningRaysColorNative(offset);
    }

    public static native Colors getSpinningRaysColorNative(int offset);

    public interface OnFeedbackSentListener {
        void onFeedbackSent(String name, boolean sent);
    }

    /** Told by the engine when an alert subscription made from this source has changed. */
    public interface SubscriptionSource {
        void onSubscriptionChanged(int index, boolean subscribed);
    }

    /**
     * Passes the report type's ordinal, so reordering DebugReportType changes what the engine
     * receives.
     */
    public static void sendFeedback(String message, DebugReportType debugReportType, OnFeedbackSentListener callback) {
        sendFeedback(message, debugReportType.ordinal(), callback);
    }

    /**
     * Returns null when there is no instance yet or its context has been collected. Callers check
     * it and return early or answer with an empty value.
     */
    private static Context getTransitInstanceContext() {
        return instance != null ? instance.getContext() : null;
    }

    /**
     * ThemePolicy.values() is indexed with the engine's mode, so the engine and the enum must
     * agree on order, and an out-of-range mode throws.
     */
    public static ThemePolicy getThemePolicy() {
        return ThemePolicy.values()[getThemeMode()];
    }

    public static void setThemePolicy(ThemePolicy policy) {
        setThemeMode(policy.ordinal());
    }

    /**
     * The icon and style change is posted to the main thread only when a context is held. The
     * primary colors are read from the engine and published at once on the calling thread, even
     * without an instance.
     */
    public static void updateTheme(String themeName, String accentColorHex) {
        if (instance != null) {
            Context context = instance.contextRef.get();
            if (context != null) {
                instance.mainHandler.post(new PostedRunnable(context, themeName, accentColorHex, (byte) 10));
            }
        }
        MutableStateFlow colorsFlow = ThemeColors.primaryColors;

        PrimaryColors colors = new PrimaryColors(
                getPrimaryColor(),
                getPrimaryTextOverPrimaryColor()
        );
        colorsFlow.setValue(colors);
    }

    public static void applyThemeUpdate(Context context, String alias, String accentColorHex) {
        lambda$updateTheme$19(context, alias, accentColorHex);
    }

    /**
     * Resolves the icon alias, then looks up a style named "Royale_" plus the hex in upper case
     * without "#", so "#1a2b3c" looks up Royale_1A2B3C. An absent style falls back to
     * DefaultTransitTheme. Both names are saved, but the icon only switches on exit through
     * updateAppIconOnExit. The theme is applied only when the style differs from the current one,
     * and listeners are notified either way.
     */
    private static void lambda$updateTheme$19(Context context, String alias, String accentColorHex) {
        String activityName = getValidIconActivityName(context, alias);

        int previousStyle = ThemeManager.getCurrentStyle(context);

        String themeStyleName = "Royale_" + accentColorHex.replace("#", "").toUpperCase();
        int newStyle = context.getResources().getIdentifier(themeStyleName, "style", context.getPackageName());
        if (newStyle == 0) {
            newStyle = R.style.DefaultTransitTheme;
        }

        SharedPreferences pref = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        pref.edit().putString("royale_icon_new", activityName)
                .putString("royale_theme_name", themeStyleName)
                .apply();

        if (newStyle != previousStyle) {
            context.getTheme().applyStyle(newStyle, true);
            ThemeManager.currentStyle = newStyle;
        }

        ThemeChangeDispatcher.dispatch(context);
    }

    /**
     * Swaps the launcher alias saved by the theme update. The new alias is enabled before the
     * current one is disabled, and the pending key is removed. Nothing changes when no new alias
     * is pending or it equals the current one. The context must not be null, and the component
     * package name is fixed rather than read from it.
     */
    public static void updateAppIconOnExit(Context context) {
        SharedPreferences pref = context != null ? context.getSharedPreferences("Transit", Context.MODE_PRIVATE) : null;
        String currentIcon = pref.getString("royale_icon", "com.calvalio.droid.shared.activity.SplashActivity");
        String newIcon = pref.getString("royale_icon_new", "");
        if (!TextUtils.isEmpty(newIcon) && !currentIcon.equals(newIcon)) {
            pref.edit().putString("royale_icon", newIcon).remove("royale_icon_new").apply();
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            packageManager.setComponentEnabledSetting(new ComponentName("com.calvalio.droid", newIcon),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(new ComponentName("com.calvalio.droid", currentIcon),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }

    // Contacts
    public static void fetchContactsAsync(TransitLib lib, String searchText, CppCallbackRef cor) {
        lambda$fetchContacts$37(lib, searchText, cor);
    }

    /**
     * Searches contacts' postal addresses only when the text has at least three characters and the
     * contacts permission is held. The length check uses the untrimmed text, so "  a" passes it.
     * The trimmed text is wrapped in "%" to match anywhere. Each row's columns 2 and 3 give the
     * name and address. The list, even when empty, goes to geocodeAndSendPlacemarks, so the engine
     * always gets an answer.
     */
    private static void lambda$fetchContacts$37(TransitLib lib, String searchText, CppCallbackRef cor) {
        Context context = lib.getContext();
        ArrayList<Placemark> contacts = new ArrayList<>();
        if (searchText.length() != 0 && searchText.length() >= 3
                && new PermissionHelper2(context, (byte) 29).hasPermission(PermissionUtility.PermissionType.CONTACTS)) {
            String[] selectionArgs = {"%" + StringsKt.trim(searchText).toString() + "%"};
            Uri uri = ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI;
            Cursor cursor = new ContactsCursorLoader(context, uri, ContactQuery.PROJECTION, ContactQuery.SELECTION, selectionArgs).query();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    Placemark placemark = new Placemark(Placemark.LocationType.CONTACT, cursor.getString(2));
                    placemark.setAddress(cursor.getString(3));
                    contacts.add(placemark);
                }
                cursor.close();
            }
        }
        geocodeAndSendPlacemarks(cor, contacts);
    }

    /**
     * Read by initialize on the next launch as onLaunch's useV2Account; ignored without a context.
     */
    public static void storeForceAccountV2(boolean value) {
        Context context = TransitLib.getTransitInstanceContext();
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("force_account_v2", value).apply();
        }
    }

    /**
     * Stores the engine's current choice so that the next launch uses it instead of deriving one
     * from the locale. The context must not be null.
     */
    public static void saveUnitMetrics(Context context) {
        SharedPreferences pref = context != null ? context.getSharedPreferences("Transit", Context.MODE_PRIVATE) : null;
        boolean useSystemMetric = useSystemMetric();
        pref.edit().putBoolean("useMetricSystem", useSystemMetric).apply();
    }

    /**
     * With a platform geocoder and an address part, the address is geocoded near the last known
     * location, and PlaceIdGeocodeHandler is given the id part. Otherwise place details are
     * fetched directly by that id. For example, "abc<%%>1 Main St" geocodes "1 Main St" and hands
     * "abc" to the handler. Without a context the answer is "".
     */
    public static void geocodePlaceId(long callbackRef, String placeId) {
        CppCallbackRef cor = new CppCallbackRef(callbackRef);
        Context context = TransitLib.getTransitInstanceContext();

        if (context == null) {
            sendJsonData(cor, "");
            return;
        }

        // The identifier is "<placeId><%%><address>"; the address part is geocoded first when possible
        String[] addressParts = placeId.split("<%%>");
        String placeIdPart = addressParts[0];
        PlacemarkResultHandler callback = new PlacemarkResultHandler(cor, (byte) 1);

        if (Geocoder.isPresent() && addressParts.length > 1) {
            String address = addressParts[1];
            Location deviceLocation = LocationProvider.getLastKnownLocation(context);
            GeocodeService geocodeService = new GeocodeService(context, deviceLocation);
            geocodeService.geocodeJava(address)
                    .handle(new PlaceIdGeocodeHandler(callback, placeIdPart));
        } else {
            PlacesDetailsProvider placesProvider = new PlacesDetailsProvider();
            placesProvider.getDetails(placeIdPart)
                    .handle(callback);
        }
    }

    public static Unit onPlaceIdGeocodeFallback(BiFunction callback, String placeId, Placemark placemark, Throwable throwable) {
        return _lambda$geocodePlaceId$42(callback, placeId, placemark, throwable);
    }

    /**
     * A geocoded placemark goes straight to the callback. A miss, with or without an error, asks
     * place details for the id instead.
     */
    private static Unit _lambda$geocodePlaceId$42(BiFunction callback, String placeId, Placemark placemark, Throwable throwable) {
        if (placemark != null) {
            callback.apply(placemark, throwable);
        } else {
            PlacesDetailsProvider placesProvider = new PlacesDetailsProvider();
            placesProvider.getDetails(placeId)
                    .handle(callback);
        }
        return Unit.INSTANCE;
    }

    public static Object onPlaceIdGeocoded(CppCallbackRef cor, Placemark placemark, Throwable throwable) {
        return _lambda$geocodePlaceId$41(cor, placemark, throwable);
    }

    /**
     * Only a placemark answers the reference; a null result leaves it unanswered.
     */
    private static Object _lambda$geocodePlaceId$41(CppCallbackRef cor, Placemark placemark, Throwable throwable) {
        if (placemark != null) {
            sendJsonData(cor, gson.toJson(placemark));
        }
        return Unit.INSTANCE;
    }

    /**
     * The map center biases the geocoder only when both coordinates are non-zero, so a center such
     * as (0, 10) is treated as no center. A null placemark leaves the reference unanswered.
     */
    public static void geocodeAddress(long callbackRef, String address, double centerLat, double centerLng) {
        CppCallbackRef cor = new CppCallbackRef(callbackRef);
        Context context = TransitLib.getTransitInstanceContext();

        if (context == null) {
            sendJsonData(cor, "");
            return;
        }

        Location mapCenter = null;
        if (centerLat != 0 && centerLng != 0) {
            mapCenter = new Location("Transit");
            mapCenter.setLatitude(centerLat);
            mapCenter.setLongitude(centerLng);
        }

        GeocodeService geocodeService = new GeocodeService(context, mapCenter);
        PlacemarkResultHandler callback = new PlacemarkResultHandler(cor, (byte) 0);

        geocodeService.geocodeJava(address)
                .handle(callback);
    }

    public static Unit onAddressGeocoded(CppCallbackRef cor, Placemark placemark, Throwable throwable) {
        return _lambda$geocodeAddress$43(cor, placemark, throwable);
    }

    private static Unit _lambda$geocodeAddress$43(CppCallbackRef cor, Placemark placemark, Throwable throwable) {
        if (placemark != null) {
            sendJsonData(cor, gson.toJson(placemark));
        }
        return Unit.INSTANCE;
    }

    public static void reverseGeocode(long callbackRef, double lat, double lng, String placeId) {
        CppCallbackRef cor = new CppCallbackRef(callbackRef);
        Context context = TransitLib.getTransitInstanceContext();

        if (context == null) {
            sendJsonData(cor, "");
            return;
        }

        GeocodeService geocodeService = new GeocodeService(context, null);
        ReverseGeocodeHandler callback = new ReverseGeocodeHandler(lat, lng, cor);

        geocodeService.reverseGeocodeJava(lat, lng)
                .handle(callback);
    }

    public static Unit onReverseGeocoded(double lat, double lng, CppCallbackRef cor, Placemark placemark, Throwable throwable) {
        return lambda$reverseGeocode$39(lat, lng, cor, placemark, throwable);
    }

    /**
     * Once a context exists, the engine always gets a placemark: a failed lookup sends one holding
     * just the given coordinates.
     */
    private static Unit lambda$reverseGeocode$39(double lat, double lng, CppCallbackRef cor, Placemark placemark, Throwable throwable) {
        Placemark result;
        if (placemark != null) {
            result = placemark;
        } else {
            result = _lambda$reverseGeocode$38(lat, lng);
        }
        sendJsonData(cor, gson.toJson(result));
        return Unit.INSTANCE;
    }

    private static Placemark _lambda$reverseGeocode$38(double lat, double lng) {
        return new Placemark(lat, lng);
    }

    public interface YearInTransitURLCallback {
        void onURLReceived(String url);
    }

    public static void setAccountId(String accountId) {
        Context context = TransitLib.getTransitInstanceContext();
        if (context != null) {
            TransitUiUtils2.storeAccountId(context, accountId);
        }
    }

    /**
     * Only forwards the choice to the engine; saveUnitMetrics is what keeps a choice for the next
     * launch.
     */
    public static void changeTransitLibUnitSystem(boolean useMetricSystem) {
        TransitLib.updateUnitSystem(useMetricSystem);
    }

    /*
     * App
     */

    public static void setFirebaseNetworkMode(boolean isDisabled) {
        firebaseNetworkMode = isDisabled;
    }

    public static boolean getFirebaseNetworkMode() {
        return firebaseNetworkMode;
    }

    /**
     * Does nothing without an instance or a held context.
     */
    public static void refreshAnalyticUserProperties() {
        final TransitLib lib = TransitLib.instance;
        if (lib != null) {
            final Context global = lib.contextRef.get();
            if (global != null) {
                AnalyticUtility.getInstance(global).refreshUserProperties(null);
            }
        }
    }

    /**
     * The native update runs in a ServiceStateUpdateRunnable on the subscribing thread; observeOn
     * moves only the completion signal to the IO scheduler.
     */
    public static void updateServiceState(SharingSystemIdentifier identifier) {
        Completable.fromRunnable(new ServiceStateUpdateRunnable(identifier, (byte) 11))
                .observeOn(Schedulers.io())
                .subscribe();
    }

    public static void onServiceStateUpdated(SharingSystemIdentifier identifier) {
        _lambda$updateServiceState$20(identifier);
    }

    private static void _lambda$updateServiceState$20(SharingSystemIdentifier identifier) {
        TransitLib.updateServiceState(identifier.getServiceId());
    }

    public static void sendTileMessage() {
        if (instance != null) {
            instance.tileSubject.onNext(true);
        }
    }

    /**
     * values is sent as the JSONObject's compact text under the identifier's service id.
     */
    public static void setServiceState(SharingSystemIdentifier sharingSystem, JSONObject values) {
        setServiceState(sharingSystem.getServiceId(), values.toString());
    }

    /**
     * Decides, in order, whether to speak the notification, open it in the app, store it silently,
     * wait for the permission, schedule it, or post it now. Each later step is skipped once an
     * earlier one returns. Nothing happens without an instance, a context, or the notification's
     * own shouldShow approval.
     */
    public static void sendNotification(LocalNotification notification) {

        final TransitLib lib = TransitLib.instance;
        if (lib == null) return;
        final Context context = lib.getContext();

        if (context == null) return;
        if (!notification.shouldShow(context)) {
            return;
        }

        // Speech comes before any display decision, so a notification can be spoken even when
        // nothing is shown.
        if (notification.shouldReadOutLoud(isHeadphone())) {
            TextToSpeechHelper tts = TextToSpeechHelper.getInstance(context);

            // If the main voice has been changed, reset voice to the new identifier.
            String identifier = notification.getVoiceIdentifier();
            // A changed voice always stops the current speech. An unchanged voice only stops it
            // when the notification asks for that.
            if (!identifier.equals(tts.pendingVoiceName)) {
                tts.stopSpeaking();
                tts.pendingVoiceName = identifier;
                // When the engine is not ready, only the pending name is recorded.
                if (tts.ready) {
                    tts.applyVoice(identifier);
                }
            } else if (notification.isStopCurrentSpeech()) {
                tts.stopSpeaking();
            }

            tts.speak(notification.getSpeechString());
        }

        if (notification.isIgnoreLocalNotification()) {
            return;
        }

        // In the foreground, an in-app notification opens TransitActivity with the category and
        // payload instead of posting. SINGLE_TOP reuses the activity when it is already on top.
        if (TransitLib.instance.isInForeground && notification.shouldShowInApp()) {
            Intent intent = new Intent(context, TransitActivity.class);
            intent.putExtra("category", notification.getCategory());
            if (!TextUtils.isEmpty(notification.getPayload())) {
                intent.putExtra("payload", notification.getPayload());
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
            return;
        }

        // A silent notification is only recorded in preferences. The payload key keeps its
        // previous value when this notification has none.
        if (notification.isSilent()) {
            SharedPreferences pref = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
            pref.edit().putString("silent_notification_category", notification.getCategory()).apply();
            if (!TextUtils.isEmpty(notification.getPayload())) {
                pref.edit().putString("silent_notification_payload", notification.getPayload()).apply();
            }
            return;
        }

        PermissionHelper2 permissionHelper = new PermissionHelper2(context, (byte) 29);
        // Without the permission, the notification is kept in pendingNotification only if it asks
        // for the permission, and it is stored after the request is made. A notification with an
        // empty title and body is dropped.
        if (!permissionHelper.hasPermission(PermissionUtility.PermissionType.NOTIFICATION)) {
            if (notification.shouldRequestPermission()) {
                askNotificationPermission();
                TransitLib.pendingNotification = notification;
            }
            return;
        } else if (TextUtils.isEmpty(notification.getTitle().getValue()) && TextUtils.isEmpty(notification.getBody().getValue())) {
            return;
        }

        // A future fire date becomes unique WorkManager work named "notification-" plus the
        // identifier, replacing any earlier schedule under that name; cancelNotification cancels
        // by the same name. The delay is the fire time minus now, so a notification firing 90
        // seconds ahead waits 90,000 ms.
        if (notification.getFireDate() != null && notification.getFireDate().getTime() > System.currentTimeMillis()) {
            Gson gson = new Gson();
            Data inputData = new Data.Builder()
                    .putString("notification_json", gson.toJson(notification))
                    .build();

            OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                    .setInputData(inputData);
            Date fireDate = notification.getFireDate();
            if (fireDate != null) {
                long initialDelay = fireDate.getTime() - System.currentTimeMillis();
                if (initialDelay > 0) {
                    workRequestBuilder.setInitialDelay(initialDelay, TimeUnit.MILLISECONDS);
                }
            }

            WorkManager.Companion.getInstance(context).enqueueUniqueWork("notification-" + notification.getIdentifier(),
                    ExistingWorkPolicy.REPLACE,
                    workRequestBuilder.build());
            return;
        }

        // Categories map to channels: "alert", "go_mode", and "alarm", which also serves
        // "notification-system-test". Any other category uses "default".
        String channelId = "default";
        String category = notification.getCategory();
        switch (category) {
            case "alert":
                channelId = "alert";
                break;
            case "go_mode":
                channelId = "go_mode";
                break;
            case "alarm":
            case "notification-system-test":
                channelId = "alarm";
                break;
        }

        NotificationCompat.Builder b = new NotificationCompat.Builder(context, channelId);

        String title = FormattedTextUtils.format(notification.getTitle(), false, true, context);
        String message = !TextUtils.isEmpty(notification.getBody().getValue()) ? FormattedTextUtils.format(notification.getBody(), false, true, context) : null;
        int smallIcon = R.drawable.stat_notify;

        b.setSmallIcon(smallIcon);
        b.setContentTitle(title);

        int accentColor = ThemeUtils.resolveColor(context, R.attr.colorPrimary);
        b.setColor(accentColor);

        b.setShowWhen(true);

        b.setAutoCancel(true);
        if (message != null) {
            b.setContentText(message);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(message);
            b.setStyle(bigText);
        }

        // Each known sound name selects a fixed number appended to the package's android.resource
        // URI, and any other non-empty name gets the last one. The name is compared without regard
        // to case.
        String soundName = notification.getSoundName();
        if (!TextUtils.isEmpty(soundName)) {
            String soundUri = "android.resource://" + context.getPackageName() + "/";
            if ("chime.caf".equalsIgnoreCase(soundName)) {
                soundUri += "2131886081";
            } else if ("ding.caf".equalsIgnoreCase(soundName)) {
                soundUri += "2131886084";
            } else if ("ding-ding-ding.caf".equalsIgnoreCase(soundName)) {
                soundUri += "2131886085";
            } else {
                soundUri += "2131886080";
            }
            b.setSound(Uri.parse(soundUri));
        }

        if (!TextUtils.isEmpty(soundName) || notification.isShouldVibrate()) {
            int defaults = 2;
            b.setPriority(defaults);
            b.setDefaults(defaults);
        }

        Intent intent = new Intent(context, TransitActivity.class);
        intent.putExtra("category", notification.getCategory());
        if (!TextUtils.isEmpty(notification.getPayload())) {
            intent.putExtra("payload", notification.getPayload());
        }

        if (!TextUtils.isEmpty(notification.getNotificationType())) {
            intent.putExtra("analytics_identifier", notification.getNotificationType());
        }

        // go_mode notifications time out after 60 seconds, except the two named identifiers, which
        // are compared without regard to case.
        if ("go_mode".equals(channelId)) {
            if (!"i_am_awesome_notification".equalsIgnoreCase(notification.getIdentifier()) && !"crowding_survey_notification".equalsIgnoreCase(notification.getIdentifier())) {
                b.setTimeoutAfter(60_000);
            }
        }

        // The request code is the identifier's hash, so each identifier gets its own PendingIntent
        // and FLAG_UPDATE_CURRENT only refreshes that one's extras. A null identifier shares one
        // fixed code.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notification.getIdentifier() != null ? notification.getIdentifier().hashCode() : R.id.loader_itineraries, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        b.setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Tagged with the identifier under a fixed id, so a second notification with the same
        // identifier replaces the first, and cancelNotification can remove it by tag.
        notificationManager.notify(notification.getIdentifier(), R.id.transitlib_notification, b.build());
    }

    /**
     * Removes both a posted notification and a pending scheduled one for the identifier. It does
     * nothing without an instance or a context.
     */
    public static void cancelNotification(String identifier) {
        final TransitLib lib = TransitLib.instance;
        if (lib == null) return;
        final Context context = lib.contextRef.get();

        if (context == null) return;
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancel(identifier, R.id.transitlib_notification);

        WorkManager workManager = WorkManager.Companion.getInstance(context);
        workManager.cancelUniqueWork("notification-" + identifier);
    }

    public static void updatePermission(Context context, PermissionUtility.PermissionType permissionType, PermissionUtility.PermissionState state) {
        // The engine hears the new state through a TransitLibRunnable run on the subscribing
        // thread, before any pending notification is sent.
        Completable.fromRunnable(new TransitLibRunnable(permissionType, state, (byte) 8))
                .observeOn(Schedulers.io())
                .subscribe();
        // A notification waiting for the permission is sent once it is granted
        if (permissionType == PermissionUtility.PermissionType.NOTIFICATION && state == PermissionUtility.PermissionState.GRANTED) {
            LocalNotification notification = TransitLib.pendingNotification;
            if (notification != null) {
                sendNotification(notification);
                TransitLib.pendingNotification = null;
            }
        }
    }

    /**
     * Requires an instance. A Bluetooth A2DP or SCO output, a wired headset or headphones, or a
     * USB headset counts as a headphone; the built-in speaker does not.
     */
    public static boolean isHeadphone() {
        AudioManager audioManager = (AudioManager) instance.getContext().getSystemService(Context.AUDIO_SERVICE);
        for (AudioDeviceInfo info : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            final int deviceType = info.getType();
            switch (deviceType) {
                case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                case AudioDeviceInfo.TYPE_USB_HEADSET:
                    return true;
            }
        }
        return false;
    }

    /**
     * Requires the held context to be a TransitActivity. For the two listed engines it opens the
     * engine's own voice-data installer. If that fails, or the engine is another one, it tries the
     * system text-to-speech settings and then the accessibility settings.
     */
    public static void openTTSVoicesSettings() {
        final Context context = instance.getContext();
        if (context instanceof TransitActivity) {
            TransitActivity activity = (TransitActivity) context;
            String engine = TextToSpeechHelper.getInstance(context).tts.getDefaultEngine();
            if (engine != null && CollectionsKt.listOf(new String[]{
                    "com.google.android.tts",
                    "com.samsung.SMT"}).contains(engine)) {
                try {
                    Intent intent = new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                    intent.setPackage(engine);
                    activity.startActivity(intent);
                    return;
                } catch (Exception ignored) {
                }
            }
            try {
                activity.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));
            } catch (Exception ignored) {
                activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            }
        }
    }

    /**
     * Blocks the calling thread for up to five seconds, waiting on helper.queueLock until the engine
     * reports ready, so it should not run where such a stall matters. It returns "{}" on timeout,
     * on interruption or when the helper's context is gone. Otherwise it returns {"voices":[...]},
     * whose array may be empty.
     */
    public static String getAvailableVoices() {
        TextToSpeechHelper helper = TextToSpeechHelper.getInstance(instance.getContext());
        // Wait up to five seconds for the text-to-speech engine to be ready
        synchronized (helper.queueLock) {
            // The deadline is fixed once. Each wakeup, spurious or not, recomputes the remaining
            // wait, so the total never exceeds five seconds. Whatever sets isReady must notify on
            // helper.queueLock, or this waits the full timeout.
            long timeout = System.currentTimeMillis() + 5000;
            while (!helper.ready) {
                long waitMillis = timeout - System.currentTimeMillis();
                if (waitMillis <= 0) {
                    return new JSONObject().toString();
                }
                try {
                    helper.queueLock.wait(waitMillis);
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    return new JSONObject().toString();
                }
            }
        }

        Context tempContext = helper.contextRef.get();
        if (tempContext == null) {
            return new JSONObject().toString();
        }
        JSONArray voiceArray = new JSONArray();
        String languageTag = LocaleUtils.getAppLocale(tempContext).toLanguageTag();
        int uIndex = languageTag.indexOf("-u-");
        // The app locale's tag, minus its Unicode extension, selects the voices;
        // "de-DE-u-mu-celsius" becomes "de-DE".
        ArrayList<Voice> voices = helper.getVoicesForLanguage(uIndex != -1 ? languageTag.substring(0, uIndex) : languageTag, helper.tts.getVoices());
        if (voices.isEmpty()) {
            JSONObject json = new JSONObject();
            try {
                json.put("voices", voiceArray);
            } catch (JSONException e) {
                return new JSONObject().toString();
            }
            return json.toString();
        }

        HashSet<String> identifiers = new HashSet<>();
        HashMap<String, Integer> voiceIndices = new HashMap<>();
        for (Voice voice : voices) {
            // Voices are deduplicated by name, and each language tag numbers its voices from 1 in
            // order. Two en-US voices and one en-GB voice get 1 and 2 for en-US and 1 for en-GB.
            if (!identifiers.add(voice.getName())) {
                continue;
            }
            String voiceLanguage = ULocale.createCanonical(voice.getLocale().toString()).toLanguageTag();
            int index = voiceIndices.getOrDefault(voiceLanguage, 0) + 1;
            voiceIndices.put(voiceLanguage, index);
            JSONObject obj = new JSONObject();
            try {
                obj.put("identifier", voice.getName());
                obj.put("name", tempContext.getString(R.string.go_voice_language_voice_index, voice.getLocale().getDisplayName(), String.valueOf(index)));
                voiceArray.put(obj);
            } catch (JSONException e) {
                e.getMessage();
            }
        }

        JSONObject json = new JSONObject();
        try {
            json.put("voices", voiceArray);
        } catch (JSONException e) {
            return new JSONObject().toString();
        }
        return json.toString();
    }

    /**
     * Requires an instance. It lists every InstalledApp entry found on the device as a name and an
     * identifier, in enum order, under "installedApps"; with none found the result is
     * {"installedApps":[]}.
     */
    public static String getInstalledApps() {
        Context context = instance.getContext();
        JSONArray appArray = new JSONArray();
        for (InstalledApp app : InstalledApp.values()) {
            if (app.isInstalled(context)) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("name", app.getName());
                    obj.put("identifier", app.getPackageName());
                    appArray.put(obj);
                } catch (JSONException e) {
                    e.getMessage();
                }
            }
        }
        JSONObject json = new JSONObject();
        try {
            json.put("installedApps", appArray);
        } catch (JSONException e) {
            e.getMessage();
        }
        return json.toString();
    }

    /**
     * Returns the package name of the first installed payment app, in PAYMENT_APPS order, that has
     * a service component which is the default for the "payment" category. It returns null without
     * host card emulation, an NFC adapter or a match, and on any RuntimeException.
     */
    public static String getDefaultPaymentAppIdentifier() {
        Context context = instance.getContext();
        PackageManager packageManager = context.getPackageManager();
        try {
            if (packageManager.hasSystemFeature("android.hardware.nfc.hce")) {
                NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(context);
                if (defaultAdapter != null) {
                    CardEmulation cardEmulation = CardEmulation.getInstance(defaultAdapter);
                    // Find the installed payment app whose service is the default for payments
                    Object defaultEntry = null;
                    search:
                    for (Object item : PaymentApps.PAYMENT_APPS.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        InstalledApp app = (InstalledApp) entry.getKey();
                        List services = (List) entry.getValue();
                        if (app.isInstalled(context) && (services == null || !services.isEmpty())) {
                            for (String service : (List<String>) services) {
                                ArrayList components = PaymentApps.getServiceComponents(packageManager, service);
                                for (Object component : components) {
                                    if (cardEmulation.isDefaultServiceForCategory((ComponentName) component, "payment")) {
                                        defaultEntry = entry;
                                        // The labeled break leaves all three loops at the first
                                        // match, so later apps are not checked.
                                        break search;
                                    }
                                }
                            }
                        }
                    }
                    Map.Entry entry = (Map.Entry) defaultEntry;
                    if (entry != null) {
                        InstalledApp app = (InstalledApp) entry.getKey();
                        if (app != null) {
                            return app.getPackageName();
                        }
                    }
                    return null;
                }
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    /*
     * Motion Detection
     */

    public static void startMotionDetection(long motionDetectionCallbackRef) {
        // Starts detection when it is needed and forwards each batch of motion types to the
        // engine. Subscription and delivery both run on the single-thread scheduler.
        // MotionStartCallback runs when the subscription is made, and errors are only logged.
        // Without a context nothing starts and nothing answers.
        final Context context = getTransitInstanceContext();
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                CppCallbackRef cor = new CppCallbackRef(motionDetectionCallbackRef);
                TransitLib lib = TransitLib.instance;
                Observable task = MotionDetector.startDetectionModeIfNeeded(applicationContext);
                MotionStartCallback callback = new MotionStartCallback(cor, (byte) 1);
                Action onRelease = Functions.EMPTY_ACTION;
                lib.motionDetectionObserver = RxJavaPlugins.onAssembly(
                                new ObservableDoOnLifecycle(task, callback, onRelease)
                        )
                        .subscribeOn(instance.scheduler)
                        .observeOn(instance.scheduler)
                        .subscribe(
                                new CallbackAdapter(cor, (byte) 4),
                                new ErrorLoggingConsumer((byte) 20),
                                Functions.EMPTY_ACTION
                        );
            }
        }
    }

    public static void onMotionTypeChanged(CppCallbackRef callback, int[] motionTypes) {
        lambda$startMotionDetection$53(callback, motionTypes);
    }

    /**
     * Reads the native pointer under the reference's lock without taking it, so the same reference
     * serves every update; onMotionDetectionStarted is the one that takes it.
     */
    private static void lambda$startMotionDetection$53(CppCallbackRef callback, int[] motionTypes) {
        TransitLib lib = TransitLib.instance;
        long ref;
        synchronized (callback) {
            ref = callback.nativePtr;
        }
        lib.userDidChangeMotionTypeNative(motionTypes, ref);
    }

    public static void onMotionDetectionStarted(CppCallbackRef cor) {
        _lambda$startMotionDetection$52(cor);
    }

    private static void _lambda$startMotionDetection$52(CppCallbackRef cor) {
        // take hands the reference over once, so MotionDetectionBridge receives 0 if it was
        // already taken.
        MotionDetectionBridge.onDetectionStarted(cor.take());
    }

    public static void onMotionDetectionError(Throwable throwable) {
        _lambda$startMotionDetection$54(throwable);
    }

    private static void _lambda$startMotionDetection$54(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * Disposes the engine's subscription if there is one, and stops the detector even when no
     * instance exists.
     */
    public static void stopMotionDetection() {
        if (instance != null && instance.motionDetectionObserver != null) {
            instance.motionDetectionObserver.dispose();
        }
        MotionDetector.stopDetection();
    }

    /**
     * Returns null when the detector has no stats, and their JSON otherwise.
     */
    public static String getMotionDetectionStats() {
        MotionDetectionStats stats = MotionDetector.getMotionDetectionStats();
        if (stats == null) {
            return null;
        }
        return new GsonBuilder()
                .create()
                .toJson(stats);
    }

    /**
     * Returns null for a missing or empty list; dates are written through DateSecondsSerializer.
     */
    public static String getAnalyticsDataLastUnits(int units) {
        List<AnalyticsUnit> analyticsUnits = MotionDetector.getAnalyticsDataLastUnits(units);
        if (analyticsUnits == null || analyticsUnits.isEmpty()) {
            return null;
        }
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateSecondsSerializer())
                .create()
                .toJson(analyticsUnits);
    }

    /**
     * from and to are in seconds, so 60 and 120 become Dates at 60,000 and 120,000 ms. Unlike
     * getAnalyticsDataLastUnits, an empty list gives "[]".
     */
    public static String getAnalyticsData(long from, long to) {
        List<AnalyticsUnit> analyticsUnits = MotionDetector.getAnalyticsData(new Date(from * 1000), new Date(to * 1000));
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateSecondsSerializer())
                .create()
                .toJson(analyticsUnits);
    }

    public static void notificationTapped(String category, String payload) {
        notificationTappedNative(payload, category);
    }

    /**
     * Speed is -1 when the fix has none, and accuracy is -1 when it is exactly 0. A fix more than
     * 20 seconds away from the current clock, in either direction, is recorded unless its provider
     * is "Transit", the provider geocodeAddress uses. Such a fix is still passed on.
     */
    public final void userDidChangeLocation(Location loc) {
        boolean needsSpeed = loc.hasSpeed();
        double speed = needsSpeed ? loc.getSpeed() : -1d;

        // Double check if location was old
        long locationTime = loc.getTime();
        long diff = Math.abs(locationTime - System.currentTimeMillis());
        if (diff > 20000 && !"Transit".equals(loc.getProvider())) {
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            instance.setCustomKey("Provider", loc.getProvider());
            instance.setCustomKey("Location time", locationTime);
            instance.setCustomKey("Current time", System.currentTimeMillis());
            instance.recordException(new RuntimeException("Received an old location"));
        }

        float accuracy = loc.getAccuracy();
        double horizontalAccuracy = accuracy != 0 ? accuracy : -1.0d;
        userDidChangeLocationNative(
                loc.getLatitude(),
                loc.getLongitude(),
                speed,
                horizontalAccuracy,
                locationTime,
                loc.getBearing()
        );
    }

    /**
     * Coarse reports approximate accuracy and any other available type reports full accuracy. When
     * location is unavailable, the accuracy is left as it was.
     */
    public final void updateLocationState(LocationAvailableManager.LocationType state) {
        boolean isLocationAvailable = state != LocationAvailableManager.LocationType.Unavailable;
        updateLocationStateNative(isLocationAvailable);

        if (isLocationAvailable) {
            boolean isApproximate = state == LocationAvailableManager.LocationType.Coarse;
            setAccuracyAuthorizationNative(isApproximate);
        }
    }

    public static void updatePermissionState(PermissionUtility.PermissionType permissionType, PermissionUtility.PermissionState state) {
        _lambda$updatePermission$40(permissionType, state);
    }

    private static void _lambda$updatePermission$40(PermissionUtility.PermissionType permissionType, PermissionUtility.PermissionState state) {
        updatePermission(permissionType.ordinal(), state.ordinal());
    }

    // Required Permission Logic
    public static void savedPermissionAsked(int ordinal) {
        // Requires the held context to be a TransitActivity. The ordinal indexes PermissionType's
        // entries, and the permission's key is set to true in "transit_no_backup". LIVE_ACTIVITY
        // has no key, so nothing is stored for it.
        Context context = TransitLib.instance.getContext();
        if (!(context instanceof TransitActivity)) return;

        PermissionUtility.PermissionType type = PermissionUtility.PermissionType.getEntries().get(ordinal);
        new LinkedHashMap<>();
        String keyVal;
        switch (type) {
            case CALENDAR:
                keyVal = "asked_calendar_permissions";
                break;
            case CONTACTS:
                keyVal = "asked_contact_permissions";
                break;
            case LOCATION:
                keyVal = "asked_location_permissions";
                break;
            case FINE_LOCATION:
                keyVal = "asked_location_fine_permissions";
                break;
            case CAMERA:
                keyVal = "asked_camera_permissions";
                break;
            case BACKGROUND_UNRESTRICTED:
                keyVal = "asked_background_unrestricted_permissions";
                break;
            case NOTIFICATION:
                keyVal = "asked_notification_permissions";
                break;
            case LIVE_ACTIVITY:
                keyVal = null;
                break;
            default:
                ErrorUtil.noBranchMatched();
                return;
        }
        if (keyVal != null) {
            SharedPreferences noBackupPrefs = context.getSharedPreferences("transit_no_backup", Context.MODE_PRIVATE);
            final SharedPreferences.Editor noBackupEditor = noBackupPrefs.edit();
            noBackupEditor.putBoolean(keyVal, true).apply();
        }
    }

    /**
     * Opens the app's notification settings when the permission can no longer be requested, and
     * asks for it otherwise. Requires an instance whose context is a TransitActivity.
     */
    public static void askNotificationPermission() {
        final Context context = instance.getContext();
        if (!(context instanceof TransitActivity)) return;
        PermissionHelper2 permissionHelper = new PermissionHelper2(context, (byte) 29);
        if (permissionHelper.isPermanentlyDenied(PermissionUtility.PermissionType.NOTIFICATION)) {
            ViewUtils2.openNotificationSettings((TransitActivity) context);
        } else {
            permissionHelper.requestPermission(PermissionUtility.PermissionType.NOTIFICATION);
        }
    }

    /**
     * Opens the battery-optimization settings, then always records
     * "asked_background_unrestricted_permissions", since the switch runs on a fixed type.
     */
    public static void askBatteryUnrestrictedPermission() {
        Context context = instance.getContext();
        if (context instanceof TransitActivity) {
            ViewUtils2.openBatteryOptimizationSettings((TransitActivity) context);
            new LinkedHashMap<>();
            PermissionUtility.PermissionType permissionType = PermissionUtility.PermissionType.BACKGROUND_UNRESTRICTED;
            String keyVal;
            switch (permissionType) {
                case NOTIFICATION:
                    keyVal = "asked_notification_permissions";
                    break;
                case CALENDAR:
                    keyVal = "asked_calendar_permissions";
                    break;
                case CONTACTS:
                    keyVal = "asked_contact_permissions";
                    break;
                case LOCATION:
                    keyVal = "asked_location_permissions";
                    break;
                case FINE_LOCATION:
                    keyVal = "asked_location_fine_permissions";
                    break;
                case CAMERA:
                    keyVal = "asked_camera_permissions";
                    break;
                case BACKGROUND_UNRESTRICTED:
                    keyVal = "asked_background_unrestricted_permissions";
                    break;
                case LIVE_ACTIVITY:
                    keyVal = null;
                    break;
                default:
                    ErrorUtil.noBranchMatched();
                    return;
            }
            if (keyVal != null) {
                SharedPreferences noBackupPrefs = context.getSharedPreferences("transit_no_backup", Context.MODE_PRIVATE);
                final SharedPreferences.Editor noBackupEditor = noBackupPrefs.edit();
                noBackupEditor.putBoolean(keyVal, true).apply();
            }
        }
    }

    /**
     * Opens the location settings when fine location can no longer be requested, and asks for it
     * otherwise. Requires a held TransitActivity.
     */
    public static void askFullAccuracyLocationPermission() {
        final Context context = instance.getContext();
        TransitActivity activity = context instanceof TransitActivity ? (TransitActivity) context : null;
        if (activity == null) return;
        PermissionHelper2 permissionHelper = new PermissionHelper2(context, (byte) 29);
        if (permissionHelper.isPermanentlyDenied(PermissionUtility.PermissionType.FINE_LOCATION)) {
            ViewUtils2.openLocationSettings(activity);
        } else {
            permissionHelper.requestPermission(PermissionUtility.PermissionType.FINE_LOCATION);
        }
    }

    /**
     * Clears the widget pause before resuming the engine, passing 0 for its flags.
     */
    public final void onResume(int referrerId) {
        paused = false;
        onResumeNative(0, referrerId);
    }

    /** Set by a widget service that stops; cleared when the engine is resumed. */
    private boolean paused;

    /** Whether a widget service has paused the engine and nothing has resumed it since. */
    public final boolean isStopped() {
        return paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final void setAppConnectionType(int connectionType) {
        setAppConnectionTypeNative(connectionType);
    }

    public final void onTrimMemory() {
        onTrimMemoryNative();
    }

    public final void updateStoreCountryCode(String countryCode) {
        updateStoreCountryCodeNative(countryCode);
    }

    public final void userDidHeadingChange(float heading) {
        userDidHeadingChangeNative(heading);
    }

    /**
     * Motion types detected outside a detection started by the engine, so no callback reference
     * goes with them.
     */
    public final void userDidChangeMotionType(int[] motionTypes) {
        userDidChangeMotionTypeNative(motionTypes, 0);
    }

    /**
     * Wraps value in a TransitLibTask, which runs on the subscribing thread; observeOn moves only
     * the completion signal to the IO scheduler.
     */
    public final void scheduleNativeTask(int value) {
        Completable.fromRunnable(new TransitLibTask(this, value))
                .observeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Runs when the collector finalizes this object and submits a TransitLibTask built with true.
     * Any exception is ignored so that super.finalize still runs.
     */
    @Override
    public final void finalize() throws Throwable {
        try {
            Completable.fromRunnable(new TransitLibTask(this, true))
                    .observeOn(Schedulers.io())
                    .subscribe();
        } catch (Exception ignored) {
        }
        super.finalize();
    }

}
