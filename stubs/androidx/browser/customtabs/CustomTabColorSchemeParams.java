// Stand-in for androidx.browser (Custom Tabs, served only from Google's Maven): CustomTabColorSchemeParams and its
// Builder, the toolbar and navigation bar colors a tab takes, kept under the Custom Tabs extra names.
package androidx.browser.customtabs;

import android.os.Bundle;

public final class CustomTabColorSchemeParams {
    public final Integer toolbarColor;
    public final Integer navigationBarColor;
    public final Integer navigationBarDividerColor;

    CustomTabColorSchemeParams(Integer toolbarColor, Integer navigationBarColor, Integer navigationBarDividerColor) {
        this.toolbarColor = toolbarColor;
        this.navigationBarColor = navigationBarColor;
        this.navigationBarDividerColor = navigationBarDividerColor;
    }

    Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        if (navigationBarColor != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor);
        }
        if (navigationBarDividerColor != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", navigationBarDividerColor);
        }
        return bundle;
    }

    public static final class Builder {
        private Integer toolbarColor;
        private Integer navigationBarColor;
        private Integer navigationBarDividerColor;

        public Builder setToolbarColor(int color) {
            this.toolbarColor = color;
            return this;
        }

        public Builder setNavigationBarColor(int color) {
            this.navigationBarColor = color;
            return this;
        }

        public Builder setNavigationBarDividerColor(int color) {
            this.navigationBarDividerColor = color;
            return this;
        }

        public CustomTabColorSchemeParams build() {
            return new CustomTabColorSchemeParams(toolbarColor, navigationBarColor, navigationBarDividerColor);
        }
    }
}
