/*
 * Tracks whether accessibility use that counts for the caller is active, and exposes the result as
 * one boolean through getValue. It combines the overall accessibility flag, touch exploration,
 * and, when requested, whether a Switch Access or Voice Access service is enabled. Each input
 * lives in an observable holder: enabledState on this object, and holders on the optional
 * touch-exploration and services listeners. register seeds every holder from the
 * AccessibilityManager before adding each listener, and unregister removes the same listeners, so
 * the two should be paired with the same manager. onAccessibilityStateChanged keeps enabledState
 * current after registration.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityStateHolder implements AccessibilityManager.AccessibilityStateChangeListener, DerivedStateOwner {
    /**
     * Opt-in flags fixed at construction: when true, an enabled Switch Access service (or Voice
     * Access service, for voiceAccess) can make getValue true.
     */
    public final boolean switchAccess;
    public final boolean voiceAccess;

    /** Holders for the accessibility states. */
    public final MutableValue enabledState;
    /**
     * Null when touch exploration was not requested; getValue then skips the touch-exploration
     * check entirely.
     */
    public final TouchExplorationListener touchExplorationListener;
    /**
     * Null unless switchAccess or voiceAccess was requested and the device runs API 33 or higher;
     * while null, neither service can make getValue true.
     */
    public final AccessibilityStateListener servicesListener;

    public AccessibilityStateHolder(boolean touchExploration, boolean switchAccess, boolean voiceAccess) {
        this.switchAccess = switchAccess;
        this.voiceAccess = voiceAccess;
        // Starts false, so getValue reports false until register reads the real state.
        enabledState = androidx.compose.runtime.k.g(Boolean.FALSE);
        touchExplorationListener = touchExploration ? new TouchExplorationListener() : null;
        servicesListener = (switchAccess || voiceAccess) && Build.VERSION.SDK_INT >= 33
                ? new AccessibilityStateListener(this)
                : null;
    }

    /**
     * Scans the enabled services with generic feedback for one whose settings activity name
     * contains "SwitchAccess", ignoring case. Services without a settings activity are skipped,
     * and an empty list gives false.
     */
    public static boolean isSwitchAccessEnabled(AccessibilityManager accessibilityManager) {
        List<AccessibilityServiceInfo> services =
                accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
        int size = services.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = services.get(i).getSettingsActivityName();
            if (settingsActivityName != null && kotlin.text.StringsKt.contains(settingsActivityName, "SwitchAccess", true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as isSwitchAccessEnabled, but it matches "VoiceAccess".
     */
    public static boolean isVoiceAccessEnabled(AccessibilityManager accessibilityManager) {
        List<AccessibilityServiceInfo> services =
                accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
        int size = services.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = services.get(i).getSettingsActivityName();
            if (settingsActivityName != null && kotlin.text.StringsKt.contains(settingsActivityName, "VoiceAccess", true)) {
                return true;
            }
        }
        return false;
    }

    /** Registers the listeners with the provided {@link AccessibilityManager}. */
    public final void register(AccessibilityManager accessibilityManager) {
        // The current value is written before the listener is added, so the state is correct even
        // if no change callback ever arrives.
        Boolean enabled = accessibilityManager.isEnabled();
        enabledState.setValue(enabled);

        accessibilityManager.addAccessibilityStateChangeListener(this);

        TouchExplorationListener touchListener = this.touchExplorationListener;
        if (touchListener != null) {
            // Seeded before the listener is added, for the same reason as enabledState.
            Boolean touchEnabled = accessibilityManager.isTouchExplorationEnabled();
            touchListener.touchExplorationEnabled.setValue(touchEnabled);
            accessibilityManager.addTouchExplorationStateChangeListener(touchListener);
        }

        // The SDK check is repeated here because addAccessibilityServicesStateChangeListener
        // exists only from API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            AccessibilityStateListener listener = this.servicesListener;
            if (listener != null) {
                // The Switch Access result goes into switchAccessEnabled and the Voice Access
                // result into voiceAccessEnabled. getValue reads them in the same pairing.
                Boolean switchEnabled = isSwitchAccessEnabled(accessibilityManager);
                listener.switchAccessEnabled.setValue(switchEnabled);
                Boolean voiceEnabled = isVoiceAccessEnabled(accessibilityManager);
                listener.voiceAccessEnabled.setValue(voiceEnabled);
                accessibilityManager.addAccessibilityServicesStateChangeListener(listener);
            }
        }
    }

    /** Unregisters the listeners from the provided {@link AccessibilityManager}. */
    public final void unregister(AccessibilityManager accessibilityManager) {
        // Removes the same groups of listeners that register added; the null and SDK checks mirror
        // register, so listeners that were never created are not removed.
        accessibilityManager.removeAccessibilityStateChangeListener(this);

        TouchExplorationListener touchListener = this.touchExplorationListener;
        if (touchListener != null) {
            accessibilityManager.removeTouchExplorationStateChangeListener(touchListener);
        }

        if (Build.VERSION.SDK_INT >= 33) {
            AccessibilityStateListener listener = this.servicesListener;
            if (listener != null) {
                accessibilityManager.removeAccessibilityServicesStateChangeListener(listener);
            }
        }
    }

    @Override
    public final Object getValue() {
        boolean value;
        // With accessibility disabled, the result is false. If enabled with touch exploration on,
        // it is true. Otherwise it is true only when switchAccess and switchAccessEnabled are both
        // set, or voiceAccess and voiceAccessEnabled are both set.
        if ((Boolean) enabledState.getValue()) {
            value = true;
            TouchExplorationListener touchListener = this.touchExplorationListener;
            if (touchListener == null
                    || !(Boolean) touchListener.touchExplorationEnabled.getValue()) {
                AccessibilityStateListener listener = this.servicesListener;
                // Example: with switchAccess true and voiceAccess false, accessibility enabled,
                // touch exploration off and Switch Access enabled, the result is true. With Switch
                // Access off the result is false even when Voice Access is enabled, because
                // voiceAccess was false.
                if ((!switchAccess || listener == null
                        || !(Boolean) listener.switchAccessEnabled.getValue())
                        && (!voiceAccess || listener == null
                        || !(Boolean) listener.voiceAccessEnabled.getValue())) {
                    value = false;
                }
            }
        } else {
            value = false;
        }
        return value;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        Boolean state = enabled;
        enabledState.setValue(state);
    }
}
