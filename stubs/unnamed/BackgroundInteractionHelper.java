// Stand-in for androidx.browser's CustomTabsIntent API 36 step under the name the re-homed custom tabs code in
// `unnamed` gives it: whether touches outside a partial tab reach the app behind it (ActivityOptions.setAllowPassThroughOnTouchOutside).
package unnamed;

import android.app.ActivityOptions;

public final class BackgroundInteractionHelper {
    private BackgroundInteractionHelper() {
    }

    /** The platform setter is API 36 and the build compiles against API 35's android-all, so it cannot be called here: nothing is set. */
    public static void apply(ActivityOptions options, boolean allowInteraction) {
    }
}
