/*
 * Tracks whether touch exploration is on by writing each state-change callback into an observable
 * boolean that starts at false.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * Holds false until the first callback arrives; if the listener is never registered, it stays
     * false.
     */
    public final MutableValue touchExplorationEnabled = androidx.compose.runtime.k.g(Boolean.FALSE);

    public TouchExplorationListener() {
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean isEnabled) {
        Boolean bl = isEnabled;
        // Each callback replaces the value, so readers of touchExplorationEnabled see the latest
        // reported state.
        this.touchExplorationEnabled.setValue(bl);
    }
}
