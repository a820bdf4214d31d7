// Stand-in for the Intercom SDK: io.intercom.android.sdk.ui.theme.ThemeMode, the messenger's light, dark or
// system appearance.
package io.intercom.android.sdk.ui.theme;

public enum ThemeMode {
    LIGHT,
    DARK,
    SYSTEM
}
