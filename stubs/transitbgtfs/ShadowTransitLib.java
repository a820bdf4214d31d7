// Stands in for the native methods of com.calvalio.droid.shared.data.TransitLib, which the library
// transitBgtfs (the app's C++ core, not in the tree) implements. A Robolectric shadow, registered in
// robolectric.properties; it answers from the Engine's maps, clock and sample network.
package transitbgtfs;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.shared.data.TransitLib", isInAndroidSdk = false)
public class ShadowTransitLib {

    @Implementation
    protected void onLaunch(String userLibPath, String cachesLibPath, double imgScale, String iosVersion, String osVersionString,
                            String bundleVersion, String deviceModel, String accountId, String openUDID, String advertisingId,
                            String deviceName, String bundleShortVersion, String storeFront, String timeZoneName, String timeZoneAbbreviation,
                            boolean use24HourFormat, int biometricAuthenticationType, int popupType, boolean useMetric, boolean useV2Account,
                            boolean canUpdateTheme, Context context) {
        Engine.settings.put("useMetric", String.valueOf(useMetric));
        Engine.settings.put("useV2Account", String.valueOf(useV2Account));
        Engine.settings.put("openUDID", openUDID);
    }

    @Implementation
    protected void onResumeNative(int flags, int referrerId) {
        Engine.settings.put("referrerId", String.valueOf(referrerId));
    }

    @Implementation
    protected void userDidChangeLocationNative(double latitude, double longitude, double speed, double horizontalAccuracy,
                                               long timeStamp, double bearing) {
        Engine.latitude = latitude;
        Engine.longitude = longitude;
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
}
