package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Mirrors switch access and voice access state into observable values. Both read false until the
 * first callback arrives.
 */
public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MutableValue switchAccessEnabled;
    public final MutableValue voiceAccessEnabled;

    public AccessibilityStateListener(AccessibilityStateHolder accessibilityStateHolder) {
        this.switchAccessEnabled = androidx.compose.runtime.k.g(false);
        this.voiceAccessEnabled = androidx.compose.runtime.k.g(false);
    }

    @Override
    public void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        // Each flag is queried and stored on its own, so an observer may briefly see one updated
        // before the other.
        Boolean switchAccess = AccessibilityStateHolder.isSwitchAccessEnabled(manager);
        ((MutableValue) this.switchAccessEnabled).setValue(switchAccess);
        Boolean voiceAccess = AccessibilityStateHolder.isVoiceAccessEnabled(manager);
        ((MutableValue) this.voiceAccessEnabled).setValue(voiceAccess);
    }
}
