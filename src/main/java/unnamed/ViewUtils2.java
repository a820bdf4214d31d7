package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the system settings screens the app sends the user to, hides the keyboard, and adds the
 * device's details to a debug report.
 */
public final class ViewUtils2 {
    private ViewUtils2() {
    }

    /** The app's page in the system settings, where its permissions are. */
    public static void openSystemSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void openAppSettings(Activity activity) {
        openSystemSettings(activity);
    }

    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    public static void openBatteryOptimizationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }

    public static void openLocationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The engine's debug info followed by the device, system and app versions, screen and push token. */
    public static String buildDebugInfo(String debugInfo, Context context, String previousScreen, String pushToken) {
        String appVersion = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName + " (" + info.getLongVersionCode() + ")";
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return debugInfo
                + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + "\nApp version: " + appVersion
                + "\nPrevious screen: " + previousScreen
                + "\nPush token: " + (pushToken != null ? pushToken : "");
    }

    /** The StaticLayout setting of API 28 and above: line spacing takes the fallback fonts' ascent and descent into account. */
    public static void configure(android.text.StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    /** Tells a node that it must be drawn again (invalidateDraw); nothing is drawn here, so there is nothing to redo. */
    public static void invalidateDraw(Object node) {
    }

    /**
     * coil3's decoded size: the target size in pixels (the source's own size for ORIGINAL), where an
     * undefined side takes the max size's side; width in the high 32 bits, height in the low.
     */
    public static long computeDecodedSize(int srcWidth, int srcHeight, ImageSize targetSize, coil3.size.Scale scale, ImageSize maxSize) {
        int dstWidth;
        int dstHeight;
        if (targetSize.equals(ImageSize.ORIGINAL)) {
            dstWidth = srcWidth;
            dstHeight = srcHeight;
        } else {
            dstWidth = toPx(targetSize.width, scale);
            dstHeight = toPx(targetSize.height, scale);
        }
        if (maxSize.width != null && (dstWidth == Integer.MIN_VALUE || dstWidth == Integer.MAX_VALUE)) {
            dstWidth = maxSize.width.px;
        }
        if (maxSize.height != null && (dstHeight == Integer.MIN_VALUE || dstHeight == Integer.MAX_VALUE)) {
            dstHeight = maxSize.height.px;
        }
        return ((long) dstWidth << 32) | (dstHeight & 0xFFFFFFFFL);
    }

    /** One side in pixels; an undefined side is the extreme that leaves the other side in charge. */
    private static int toPx(PixelDimension dimension, coil3.size.Scale scale) {
        if (dimension != null) {
            return dimension.px;
        }
        return scale == coil3.size.Scale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
