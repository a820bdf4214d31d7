// Stand-in for androidx.browser (Custom Tabs, served only from Google's Maven): CustomTabsIntent and its Builder.
// The intent is a plain ACTION_VIEW carrying the default color scheme as the Custom Tabs extras; no tab session runs.
package androidx.browser.customtabs;

import android.content.Intent;
import android.os.Bundle;

public final class CustomTabsIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    public static final class Builder {
        private CustomTabColorSchemeParams defaultColorSchemeParams;

        public Builder setDefaultColorSchemeParams(CustomTabColorSchemeParams params) {
            this.defaultColorSchemeParams = params;
            return this;
        }

        public CustomTabsIntent build() {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("android.support.customtabs.extra.SESSION", (Bundle) null);
            if (defaultColorSchemeParams != null) {
                intent.putExtras(defaultColorSchemeParams.toBundle());
            }
            return new CustomTabsIntent(intent, null);
        }
    }
}
