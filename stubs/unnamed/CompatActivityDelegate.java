// Stand-in for appcompat's AppCompatDelegateImpl (package-private in appcompat) under the name the recovered code
// gives it: the action mode's state (its view, popup, fade animation and the callback told when it ends), the
// window and its sub-decor, whether a back callback is wanted, and the panel menus (by feature id) waiting to be
// rebuilt when next shown.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class CompatActivityDelegate {
    public final Window window;
    public final AppCompatCallback appCompatCallback;
    public ActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public ViewGroup subDecor;
    public boolean subDecorInstalled;
    public boolean backCallbackRegistered;
    public int invalidatedPanelFeatures;
    public boolean panelInvalidationPosted;
    public final Set<Integer> panelMenusToRefresh = new LinkedHashSet<>();

    public CompatActivityDelegate(Window window, AppCompatCallback appCompatCallback) {
        this.window = window;
        this.appCompatCallback = appCompatCallback;
    }

    /** A back callback is wanted while an action mode is showing. */
    public void updateBackCallback() {
        backCallbackRegistered = actionMode != null;
    }

    /** The panel menu of the feature is rebuilt when the panel is next shown. */
    public void invalidatePanelMenu(int featureId) {
        panelMenusToRefresh.add(featureId);
    }
}
