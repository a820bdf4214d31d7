/*
 * Runnable that performs one of two jobs on a CompatActivityDelegate, chosen by mode. Mode 0
 * refreshes the panel menus flagged in invalidatedPanelFeatures and then clears the pending state.
 * Any other mode shows the action-mode popup across the top of the window. It fades the popup in
 * when the sub-decor is installed and laid out, and otherwise shows it at full alpha straight
 * away.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

public final class PopupShowRunnable implements Runnable {
    public final byte mode;
    public final CompatActivityDelegate popup;

    public PopupShowRunnable(CompatActivityDelegate popup, byte mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Each flagged bit triggers its own invalidatePanelMenu call, so both menus may be
                // refreshed in one run.
                if ((popup.invalidatedPanelFeatures & 1) != 0) {
                    popup.invalidatePanelMenu(0);
                }
                if ((popup.invalidatedPanelFeatures & 0x1000) != 0) {
                    popup.invalidatePanelMenu(108);
                }
                // Clearing the posted flag and the bit set afterwards lets the next invalidation
                // start from an empty set.
                popup.panelInvalidationPosted = false;
                popup.invalidatedPanelFeatures = 0;
                break;
            default:
                popup.actionModePopup.showAtLocation(popup.actionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                androidx.core.view.ViewPropertyAnimatorCompat w = popup.fadeAnimation;
                // Any fade still running is cancelled first, so two animations never drive the
                // view's alpha at the same time.
                if (w != null) {
                    w.cancel();
                }
                if (popup.subDecorInstalled) {
                    View subDecor = popup.subDecor;
                    // The fade from 0 to 1 runs only on a laid-out sub-decor. Falling out of this
                    // block sets alpha and visibility directly.
                    if (subDecor != null && subDecor.isLaidOut()) {
                        popup.actionModeView.setAlpha(0.0F);
                        w = androidx.core.view.ViewCompat.animate(popup.actionModeView);
                        w.alpha(1.0F);
                        popup.fadeAnimation = w;
                        w.setListener(new ActionModeFadeListener(this, (byte) 0));
                        break;
                    }
                }
                popup.actionModeView.setAlpha(1.0F);
                popup.actionModeView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
