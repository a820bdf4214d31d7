// Stand-in for androidx.browser's CustomTabsIntent API 34 step under the name the re-homed custom tabs
// code in `unnamed` gives it: the tab's launch options do not share the app's identity with the
// browser, the builder's default (setShareIdentityEnabled(false)).
package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static void apply(ActivityOptions options) {
        options.setShareIdentityEnabled(false);
    }
}
