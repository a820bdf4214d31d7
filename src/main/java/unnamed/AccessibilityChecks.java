package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Whether an accessibility service that explores by touch (a screen reader) is running.
 */
public final class AccessibilityChecks {
    private AccessibilityChecks() {
    }

    public static boolean isAccessibilityActive(AccessibilityManager manager) {
        return manager.isEnabled() && manager.isTouchExplorationEnabled();
    }
}
