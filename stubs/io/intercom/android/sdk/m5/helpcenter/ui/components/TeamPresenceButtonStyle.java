// Stand-in for the Intercom SDK's TeamPresenceButtonStyle (io.intercom.android.sdk.m5.helpcenter.ui.components):
// whether a conversation button is drawn as the primary or the secondary one.
package io.intercom.android.sdk.m5.helpcenter.ui.components;

public enum TeamPresenceButtonStyle {
    PRIMARY,
    SECONDARY
}
