/*
 * Opens a URL in a Custom Tab styled with a toolbar color, reports success or failure through a
 * Boolean callback, and can log an analytics event. openUrlWithDefault puts a default callback in
 * place when bit 16 of its mask is set, then delegates.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.util.AnalyticUtility;

import kotlin.text.Regex;

import org.json.JSONObject;

public final class UrlOpener {
    public static final void openUrl(Context context, String url, boolean trackAnalyticsEvent, Action1 action) {
        try {
            JSONObject properties;

            context.getClass();

            action.getClass();

            // A null url does nothing: no tab opens and action is never called.
            if (url != null) {
                try {
                    Uri uri = Uri.parse(url);

                    uri.getClass();

                    // The regex must match the whole last segment and is case-sensitive:
                    // "photo.png" matches, but "photo.PNG" and a URL with no path segment do not.
                    String lastSegment = uri.getLastPathSegment();

                    Integer colorInt = null;

                    // Image links get a fixed dark color instead of the theme's primary color
                    Integer backgroundColor = lastSegment != null && new Regex(".*\\.(png|jpg|jpeg|svg|webp)").matches(lastSegment) ? Integer.valueOf(-15856114) : null;

                    // Non-image links take the theme's colorPrimary.
                    int baseColor = backgroundColor != null ? backgroundColor.intValue() : CommonHelpers.resolveThemeAttribute(context, R.attr.colorPrimary);

                    // ORing with 0xFF000000 sets the alpha byte, so the toolbar is always opaque
                    // even if the base color has transparency.
                    int toolbarColor = baseColor | -16777216;

                    // Navigation bar and divider colors are set only for image links; the divider
                    // gets the color without the alpha change.
                    if (backgroundColor != null) {
                        colorInt = Integer.valueOf(backgroundColor.intValue() | -16777216);
                    }

                    Integer navigationBarColor = colorInt;

                    CustomTabsIntent.Builder customTabsBuilder = new CustomTabsIntent.Builder();

                    CustomTabColorSchemeParams.Builder colorScheme = new CustomTabColorSchemeParams.Builder();

                    colorScheme.setToolbarColor(toolbarColor);

                    if (navigationBarColor != null) {
                        colorScheme.setNavigationBarColor(navigationBarColor.intValue());
                    }

                    if (backgroundColor != null) {
                        colorScheme.setNavigationBarDividerColor(backgroundColor.intValue());
                    }

                    customTabsBuilder.setDefaultColorSchemeParams(colorScheme.build());

                    CustomTabsIntent intentBuilder = customTabsBuilder.build();

                    Intent intent = intentBuilder.intent;

                    intent.setData(uri);

                    context.startActivity(intent, intentBuilder.startAnimationBundle);

                    // Success is reported right after startActivity and before the analytics
                    // event, so a failure while logging comes after action has already seen true.
                    action.invoke(Boolean.TRUE);

                    if (trackAnalyticsEvent) {
                        properties = new JSONObject();

                        properties.put(context.getString(R.string.stats_property_url), url);

                        AnalyticUtility.getInstance(context).logEvent(0, R.string.stats_service_action_open_service_url, properties);
                    }
                } catch (ActivityNotFoundException t) {
                    // Only a missing handler activity is caught here: it is recorded to
                    // Crashlytics and reported as false.
                    FirebaseCrashlytics.getInstance().recordException(t);

                    action.invoke(Boolean.FALSE);
                }
            }
        } catch (Throwable undeclared) {
            // Any other throwable, such as a JSONException from put, is rethrown unchecked.
            throw rethrow(undeclared);
        }
    }

    public static void openUrlWithDefault(Context context, String url, boolean trackAnalyticsEvent, DefaultOptions defaultOptions, int mask) {
        // When bit 16 of mask is set, the passed defaultOptions is replaced even if one was given.
        if ((mask & 16) != 0) {
            defaultOptions = new DefaultOptions((byte) 17);
        }
        openUrl(context, url, trackAnalyticsEvent, defaultOptions);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
