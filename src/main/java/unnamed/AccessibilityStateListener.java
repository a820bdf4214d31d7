package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Mirrors switch access and voice access state into observable values. Both read false until the
 * first callback arrives. Made with an enabled state instead, it mirrors whether accessibility is
 * enabled into that state (the form a composable's accessibility effect registers).
 */
public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener,
        AccessibilityManager.AccessibilityStateChangeListener {
    public final MutableValue switchAccessEnabled;
    public final MutableValue voiceAccessEnabled;
    /** The state the enabled form writes; null in the services form. */
    public final MutableValue enabledState;

    public AccessibilityStateListener(AccessibilityStateHolder accessibilityStateHolder) {
        this.switchAccessEnabled = androidx.compose.runtime.k.g(false);
        this.voiceAccessEnabled = androidx.compose.runtime.k.g(false);
        this.enabledState = null;
    }

    public AccessibilityStateListener(MutableValue enabledState) {
        this.switchAccessEnabled = androidx.compose.runtime.k.g(false);
        this.voiceAccessEnabled = androidx.compose.runtime.k.g(false);
        this.enabledState = enabledState;
    }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        this.enabledState.setValue(enabled);
    }

    @Override
    public void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        // Each flag is queried and stored on its own, so an observer may briefly see one updated
        // before the other.
        Boolean switchAccess = AccessibilityStateHolder.isSwitchAccessEnabled(manager);
        this.switchAccessEnabled.setValue(switchAccess);
        Boolean voiceAccess = AccessibilityStateHolder.isVoiceAccessEnabled(manager);
        this.voiceAccessEnabled.setValue(voiceAccess);
    }
}
