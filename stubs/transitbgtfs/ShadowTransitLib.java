// Stands in for the native methods of com.calvalio.droid.shared.data.TransitLib, which the library
// transitBgtfs (the app's C++ core, not in the tree) implements. A Robolectric shadow, registered in
// robolectric.properties; it answers from the Engine's maps, clock and sample network.
package transitbgtfs;

import android.content.Context;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.shared.data.TransitLib", isInAndroidSdk = false)
public class ShadowTransitLib {
    /** The engine's place model; it is read by name, since it may not be built yet. */
    private static final String PLACEMARK = "com.calvalio.droid.shared.model.cpp.Placemark";
    /** How far from the sample network's stops a place still counts as in its city, in meters. */
    private static final double CITY_RADIUS = 30000;

    @Implementation
    protected void onLaunch(String userLibPath, String cachesLibPath, double imgScale, String iosVersion, String osVersionString,
                            String bundleVersion, String deviceModel, String accountId, String openUDID, String advertisingId,
                            String deviceName, String bundleShortVersion, String storeFront, String timeZoneName, String timeZoneAbbreviation,
                            boolean use24HourFormat, int biometricAuthenticationType, int popupType, boolean useMetric, boolean useV2Account,
                            boolean canUpdateTheme, Context context) {
        Engine.settings.put("useMetric", String.valueOf(useMetric));
        Engine.settings.put("useV2Account", String.valueOf(useV2Account));
        Engine.settings.put("openUDID", openUDID);
        Engine.settings.put("userAgent", "Transit/" + bundleShortVersion + " (Android " + iosVersion + "; " + deviceModel + ")");
    }

    /** Built at launch from the app's version, the OS release and the device model. */
    @Implementation
    protected static String getUserAgent() {
        return Engine.settings.get("userAgent");
    }

    /**
     * The colour of the spinning rays drawn over a Royale banner of the given colour: the colour lightened by a
     * quarter toward white, so the rays show over it in both themes.
     */
    @Implementation
    protected static Colors getSpinningRaysColorNative(int color) {
        return new Colors(Colors.blend(color, 0.25f, 0xFFFFFFFF));
    }

    /** The app's primary colour as text over white or black (the time picker's date): the default theme's primary. */
    @Implementation
    protected static Colors getPrimaryTextOverWhiteBlackColor() {
        return new Colors(com.calvalio.droid.shared.TransitApp.getInstance().getColor(com.calvalio.droid.R.color.transit_primary));
    }

    /** The address of the engine's web API, as the settings give it. */
    @Implementation
    protected static String getApiEndpoint() {
        return Engine.settings.get("apiEndpoint");
    }

    @Implementation
    protected static boolean useV2Account() {
        return Boolean.parseBoolean(Engine.settings.get("useV2Account"));
    }

    @Implementation
    protected void onResumeNative(int flags, int referrerId) {
        Engine.settings.put("referrerId", String.valueOf(referrerId));
    }

    /** A fix of the device: nearby, the favorite editor and each started GO ride follow it. */
    @Implementation
    protected void userDidChangeLocationNative(double latitude, double longitude, double speed, double horizontalAccuracy,
                                               long timeStamp, double bearing) {
        Engine.latitude = latitude;
        Engine.longitude = longitude;
        ShadowNearbyBusinessService.locationChanged(latitude, longitude);
        ShadowFavoriteEditorBusinessService.locationChanged();
        ShadowTransitRide.locationChanged();
    }

    /**
     * A transit:// link, as the app's own links name its modules: routes/{global route id}[?direction_id=]
     * (a route of the sample network) opens the route's details, directions[?from=&to=] the trip planner
     * (the trips between the two places it names, else its search), add_favorite[?type=] the favorite editor, follow_eta (the link sharing an ETA makes) the
     * followed ETA; the router presents the module's screen. Any other link
     * names nothing the engine knows, and nothing opens.
     */
    @Implementation
    protected void handleDeepLink(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        String host = Objects.toString(uri.getHost(), "");
        if (host.equals("routes") && uri.getPathSegments().size() == 1 && uri.getLastPathSegment().matches("\\d+")
                && Engine.network().route(Integer.parseInt(uri.getLastPathSegment())) != null) {
            String direction = uri.getQueryParameter("direction_id");
            com.calvalio.droid.router.RouterService.routeToRouteDetails(-1, Integer.parseInt(uri.getLastPathSegment()),
                    direction != null && direction.matches("\\d+") ? Integer.parseInt(direction) : 0,
                    Engine.latitude, Engine.longitude, null, null, true);
        } else if (host.equals("directions")) {
            com.calvalio.droid.router.RouterService.routeToTripPlanner(0L, 0, 0, placemarkNamed(uri.getQueryParameter("from")),
                    placemarkNamed(uri.getQueryParameter("to")), "", -1);
        } else if (host.equals("add_favorite")) {
            String type = uri.getQueryParameter("type");
            com.calvalio.droid.router.RouterService.routeToAddFavorite(0, type != null && type.matches("\\d+") ? Integer.parseInt(type) : 0, false);
        } else if (host.equals("follow_eta")) {
            ShadowFollowETABusinessService.follow(uri);
        }
    }

    /**
     * A link's place, named as the sample network's stops are (the search's first stop of that name), as the
     * placemark JSON the router's trip planner takes; "" when the link names no place or none of that name.
     */
    private static String placemarkNamed(String name) {
        for (Object found : Engine.network().search(Objects.toString(name, ""))) {
            if (found instanceof SampleNetwork.Stop) {
                SampleNetwork.Stop stop = (SampleNetwork.Stop) found;
                return new com.google.gson.Gson().toJson(new com.calvalio.droid.shared.model.cpp.Placemark(stop.name, stop.lat, stop.lon));
            }
        }
        return "";
    }

    /**
     * A banner's or a notification's link as the engine resolves it, its own link scheme expanded: the sample
     * network defines nothing to expand, so the link comes back as given.
     */
    @Implementation
    protected static String parseBannerUrl(String url) {
        return url;
    }

    /** Whether the app can read a location at all; the nearby routes need one. */
    @Implementation
    protected void updateLocationStateNative(boolean isAvailable) {
        Engine.settings.put("locationAvailable", String.valueOf(isAvailable));
    }

    /** Sent only while location is available: true when the app may read only an approximate one. */
    @Implementation
    protected void setAccuracyAuthorizationNative(boolean enabled) {
        Engine.settings.put("approximateLocation", String.valueOf(enabled));
    }

    @Implementation
    protected void userDidHeadingChangeNative(float heading) {
        Engine.heading = heading;
    }

    /** The connection type, as ConnectivityUtils numbers it. */
    @Implementation
    protected void setAppConnectionTypeNative(int connectionType) {
        Engine.settings.put("connectionType", String.valueOf(connectionType));
    }

    /** The App Store country RevenueCat reports, kept as a setting. */
    @Implementation
    protected void updateStoreCountryCodeNative(String countryCode) {
        Engine.settings.put("storeCountryCode", countryCode);
    }

    /** A permission's state by the ordinals of PermissionType (tag) and PermissionState (stateTag). */
    @Implementation
    protected static void updatePermission(int tag, int stateTag) {
        Engine.settings.put("permission." + tag, String.valueOf(stateTag));
    }

    /** The banner ids the app had dismissed before the engine kept them (comma-separated) join the engine's list. */
    @Implementation
    protected static void migrateDismissedBannerIds(String ids) {
        java.util.Set<String> dismissed = new java.util.LinkedHashSet<>();
        for (String list : new String[]{Engine.settings.get("dismissedBannerIds"), ids}) {
            if (list != null) {
                for (String id : list.split(",")) {
                    if (!id.trim().isEmpty()) {
                        dismissed.add(id.trim());
                    }
                }
            }
        }
        Engine.settings.put("dismissedBannerIds", String.join(",", dismissed));
    }

    @Implementation
    protected static boolean isAddressGeocodable(String address) {
        return !Engine.notGeocodable.contains(address);
    }

    @Implementation
    protected static void setAddressNotGeocodable(String address) {
        Engine.notGeocodable.add(address);
    }

    /** A sharing service's state, as the JSON the app sets for it. */
    @Implementation
    protected static void setServiceState(String key, String value) {
        Engine.serviceStates.put(key, value);
    }

    /** The secure address of the engine's web API, as the settings give it. */
    @Implementation
    protected static String getSecureApiEndpoint() {
        return Engine.settings.get("secureApiEndpoint");
    }

    /** The beta feeds are shown everywhere only when the environment variable says so. */
    @Implementation
    protected static boolean isBetaFeedForced() {
        return Engine.isSet("ForceBetaFeed");
    }

    @Implementation
    protected static boolean shouldPrioritizeAccessibleTrips() {
        return Boolean.parseBoolean(Engine.settings.get("prioritizeAccessibleTrips"));
    }

    @Implementation
    protected static void setHasCompletedGOOnboarding(boolean completed) {
        Engine.settings.put("hasCompletedGOOnboarding", String.valueOf(completed));
    }

    @Implementation
    protected boolean hasCompletedOnboarding() {
        return Boolean.parseBoolean(Engine.settings.get("hasCompletedOnboarding"));
    }

    @Implementation
    protected static void setHasCompletedOnboarding(boolean completed) {
        Engine.settings.put("hasCompletedOnboarding", String.valueOf(completed));
    }

    @Implementation
    protected static void setEnvironmentVariable(String key, String value) {
        Engine.environment.put(key, value);
    }

    @Implementation
    protected static void clearEnvironmentVariable(String key) {
        Engine.environment.remove(key);
    }

    @Implementation
    protected static void resetAllEnvironmentVariables() {
        Engine.environment.clear();
    }

    @Implementation
    protected static boolean hasEnvironmentVariable(String key) {
        return Engine.environment.containsKey(key);
    }

    @Implementation
    protected static boolean getEnvironmentVariableBooleanValue(String key) {
        return Engine.isSet(key);
    }

    @Implementation
    protected static boolean isFeatureActivated(String key) {
        return Engine.features.getOrDefault(key, false);
    }

    /** A feature's property reads the flag "feature.property". */
    @Implementation
    protected static boolean getFeatureConfigurationBooleanProperty(String feature, String property) {
        return Engine.features.getOrDefault(feature + "." + property, false);
    }

    @Implementation
    protected static long getNowTimeSec() {
        return Engine.nowSec();
    }

    @Implementation
    protected static String getNowTime() {
        return Engine.format(Engine.nowSec());
    }

    /** Null while the clock runs free. */
    @Implementation
    protected static String getNowOverrideTime() {
        return Engine.nowOverride == null ? null : Engine.format(Engine.nowOverride);
    }

    @Implementation
    protected static void setNowTime(String nowTime) {
        Engine.setNowTime(nowTime);
    }

    @Implementation
    protected static void updateUnitSystem(boolean isMetric) {
        Engine.settings.put("useMetric", String.valueOf(isMetric));
    }

    @Implementation
    protected static boolean useSystemMetric() {
        return Boolean.parseBoolean(Engine.settings.getOrDefault("useMetric", "true"));
    }

    @Implementation
    protected static int getThemeMode() {
        return Integer.parseInt(Engine.settings.getOrDefault("themeMode", "0"));
    }

    @Implementation
    protected static void setThemeMode(int themeMode) {
        Engine.settings.put("themeMode", String.valueOf(themeMode));
    }

    /** No subscription can be bought here. */
    @Implementation
    protected static boolean isSubscribedToRoyale() {
        return false;
    }

    /** A store purchase the engine asked for (TransitLib.buyStoreProduct) ended: the upsell that asked for it is told. */
    @Implementation
    protected static void didCompleteBuyStoreProduct(int buyCompletionResult) {
        ShadowUpsellBusinessService.purchaseEnded();
    }

    /** The app's reply on a callback reference the engine handed it goes to what the engine asked for. */
    @Implementation
    protected static void sendJsonDataNative(long callbackRef, String result) {
        java.util.function.Consumer<String> reply = Engine.replies.remove(callbackRef);
        if (reply != null) {
            reply.accept(result);
        }
    }

    /** A place saved again under the same Firestore id replaces the earlier one. */
    @Implementation
    protected void savePlacemark(@ClassName(PLACEMARK) Object placemark) {
        String firestoreId = firestoreId(placemark);
        if (firestoreId != null) {
            removePlacemark(firestoreId);
        }
        Engine.favorites.add(placemark);
        // The profile's lines are those near the saved places: its page loads them again as its tab is selected.
        com.calvalio.droid.shared.data.TransitLib.instance.profileNeedsRefresh = true;
        com.calvalio.droid.settings.service.FirestoreService.documentsChanged();
    }

    @Implementation
    protected void removePlacemark(String firestoreId) {
        Engine.favorites.removeIf(p -> Objects.equals(firestoreId(p), firestoreId));
        com.calvalio.droid.shared.data.TransitLib.instance.profileNeedsRefresh = true;
        com.calvalio.droid.settings.service.FirestoreService.documentsChanged();
    }

    /** The saved places are the engine's own here (no account syncs them): the screens that show them read them again. */
    @Implementation
    protected void refreshFavorites(boolean force) {
        com.calvalio.droid.settings.service.FirestoreService.documentsChanged();
    }

    @Implementation
    protected Object getFavoritePlacemarks() throws ClassNotFoundException {
        Object[] placemarks = (Object[]) Array.newInstance(Class.forName(PLACEMARK), Engine.favorites.size());
        return Engine.favorites.toArray(placemarks);
    }

    /** How far from a place the engine gives the placemarks of the sharing systems' stations, in meters. */
    private static final double PLACEMARK_RADIUS = 1500;

    /**
     * The sample network's sharing systems, each a feed whose native object is the system; while the host names a
     * ticketing server (the setting "ticketing.hostname") first the ticketing brand's layer (system 1, service
     * "sample", as ShadowBelsavikTicketService configures it).
     */
    @Implementation
    protected Object getSharingSystems() {
        List<SharingSystemFeed> feeds = new ArrayList<>();
        if (Engine.settings.containsKey("ticketing.hostname")) {
            feeds.add(new SharingSystemFeed(0L, new SharingSystemIdentifier(1, -1, "sample"), "Sample Transit", true, false,
                    true, null, null, null, null, "sample"));
        }
        for (SampleNetwork.SharingSystem system : Engine.network().sharingSystems) {
            feeds.add(feed(system));
        }
        return feeds.toArray(new SharingSystemFeed[0]);
    }

    static SharingSystemFeed feed(SampleNetwork.SharingSystem system) {
        long ref = Engine.newHandle();
        Engine.natives.put(ref, system);
        return new SharingSystemFeed(ref, identifier(system), system.name, true, true, false, "", colors(system.color),
                colors(system.textColor), system.packageType, system.serviceId);
    }

    static SharingSystemIdentifier identifier(SampleNetwork.SharingSystem system) {
        return new SharingSystemIdentifier(system.systemId, 0, system.serviceId);
    }

    static Colors colors(String hex) {
        return new Colors(0xFF000000 | Integer.parseInt(hex, 16));
    }

    /**
     * The stations of the sharing systems around a place, nearest first, as the map's placemarks: the
     * station's name as title, its vehicles and free docks as subtitle, its fill as the pin's level; the
     * system given as selectedSystemId (-1 for none) alone when one is.
     */
    @Implementation
    protected static Object getMapLayerPlacemarks(double latitude, double longitude, int selectedMapLayers, int selectedSystemId) {
        List<MapLayerPlacemark> placemarks = new ArrayList<>();
        for (Object[] near : Engine.network().stationsNear(latitude, longitude, PLACEMARK_RADIUS)) {
            SampleNetwork.SharingSystem system = (SampleNetwork.SharingSystem) near[0];
            SampleNetwork.Station station = (SampleNetwork.Station) near[1];
            if (selectedSystemId != -1 && selectedSystemId != system.systemId) {
                continue;
            }
            long ref = Engine.newHandle();
            Engine.natives.put(ref, near);
            int total = station.bikes + station.docks;
            placemarks.add(new MapLayerPlacemark(ref, station.id, station.name, station.lat, station.lon, station.name,
                    station.bikes + " bikes, " + station.docks + " docks", total == 0 ? 0 : (double) station.bikes / total, "",
                    colors(system.color), colors(system.textColor), 0, colors(system.textColor), 0, 0, "level", "", station.id, "",
                    0, new MapLayerAction[0], identifier(system), 1.0, false, Engine.nowSec(), null, 0, 0, 15, null));
        }
        return placemarks.toArray(new MapLayerPlacemark[0]);
    }

    /** Every favorite type but NONE (ordinal 0), by ordinal. */
    @Implementation
    protected int[] getLocationTypes() throws ClassNotFoundException {
        int[] types = new int[favoriteTypes().length - 1];
        for (int i = 0; i < types.length; i++) {
            types[i] = i + 1;
        }
        return types;
    }

    @Implementation
    protected String getLocationTypeName(int locationType) throws ClassNotFoundException {
        return ((Enum<?>) favoriteTypes()[locationType]).name();
    }

    @Implementation
    protected boolean isUserBlocked() {
        return Boolean.parseBoolean(Engine.settings.get("userBlocked"));
    }

    @Implementation
    protected void notifyCloseStatus(int closeStatus) {
        Engine.settings.put("closeStatus", String.valueOf(closeStatus));
    }

    /** A device is enrolled for testing GO mode only when the setting says so. */
    @Implementation
    protected boolean isEnrolledForTestingGoMode() {
        return Boolean.parseBoolean(Engine.settings.get("enrolledForTestingGoMode"));
    }

    /** Speech in riding mode is muted or not per output: one setting with a headset, one without. */
    @Implementation
    protected static boolean isSpeechMuted(boolean headsetConnected) {
        return Boolean.parseBoolean(Engine.settings.get(speechSetting(headsetConnected)));
    }

    @Implementation
    protected static void toggleRidingModeSpeechSetting(boolean headsetConnected) {
        Engine.settings.put(speechSetting(headsetConnected), String.valueOf(!isSpeechMuted(headsetConnected)));
    }

    /** An experiment is on only when the setting "experiment.<name>" says so. */
    @Implementation
    protected static boolean isExperimentActivated(String feature) {
        return Boolean.parseBoolean(Engine.settings.get("experiment." + feature));
    }

    /** The GO trips of the last thirty days: nothing records a ride here, so none unless the setting gives a count. */
    @Implementation
    protected static int getNumberOfGoTripInLastThirtyDays() {
        return Integer.parseInt(Engine.settings.getOrDefault("goTripsInLastThirtyDays", "0"));
    }

    /** The reminder offset the riding mode proposes, in seconds (as ride alarm offsets are); 0 (none) unless the setting gives it. */
    @Implementation
    protected int getRidingModeAlarmOffset() {
        return Integer.parseInt(Engine.settings.getOrDefault("ridingModeAlarmOffset", "0"));
    }

    /** No recorded trip is replayed here: nothing records one. */
    @Implementation
    protected Object getReplayTripPlan() {
        return null;
    }

    /**
     * The sample network is the one city: a place within CITY_RADIUS of one of its stops is in it.
     * Two places outside it are in one city when they are within CITY_RADIUS of each other.
     */
    @Implementation
    protected boolean areCoordinatesInDifferentCities(double latitude1, double longitude1, double latitude2, double longitude2) {
        boolean inNetwork1 = inNetwork(latitude1, longitude1);
        boolean inNetwork2 = inNetwork(latitude2, longitude2);
        if (inNetwork1 || inNetwork2) {
            return inNetwork1 != inNetwork2;
        }
        return SampleNetwork.distance(latitude1, longitude1, latitude2, longitude2) > CITY_RADIUS;
    }

    /** Royale is offered only where the setting says so. */
    @Implementation
    protected static boolean isRoyaleAvailable() {
        return Boolean.parseBoolean(Engine.settings.get("royaleAvailable"));
    }

    private static String speechSetting(boolean headsetConnected) {
        return headsetConnected ? "speechMuted.headset" : "speechMuted.speaker";
    }

    private static boolean inNetwork(double latitude, double longitude) {
        for (SampleNetwork.Stop stop : Engine.network().stops) {
            if (SampleNetwork.distance(latitude, longitude, stop.lat, stop.lon) <= CITY_RADIUS) {
                return true;
            }
        }
        return false;
    }

    private static Object[] favoriteTypes() throws ClassNotFoundException {
        return Class.forName(PLACEMARK + "$FavoriteType").getEnumConstants();
    }

    private static String firestoreId(Object placemark) {
        try {
            return (String) placemark.getClass().getMethod("getFirestoreId").invoke(placemark);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
