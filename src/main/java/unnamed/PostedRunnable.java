/*
 * Carries main-thread work in three untyped slots whose meaning depends on the constructor that
 * filled them, and run switches on kind and casts the slots back. Only kinds 1 and 9 are matched
 * and every other kind takes the theme branch, so the kind passed must agree with the constructor
 * used or the casts fail.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;

/**
 * Work that TransitLib posts to the main thread. Kind 1 takes Intercom's overlay off the screen,
 * kind 9 searches the contacts and kind 10 applies a theme.
 */
public final class PostedRunnable implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PostedRunnable(TransitLib transitLib, String query, CppCallbackRef callback, byte b) {
        this.kind = b;
        this.first = transitLib;
        this.second = query;
        this.third = callback;
    }

    public PostedRunnable(Object overlayManager, View overlayRoot, Activity activity, byte b) {
        this.kind = b;
        this.first = overlayManager;
        this.second = overlayRoot;
        this.third = activity;
    }

    public PostedRunnable(Context context, String themeName, String accentColorHex, byte b) {
        this.kind = b;
        this.first = context;
        this.second = themeName;
        this.third = accentColorHex;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                View overlayRoot = (View) this.second;
                // A view that is null or already has no ViewGroup parent makes this run do
                // nothing, so posting it twice is harmless.
                if (overlayRoot != null && overlayRoot.getParent() instanceof ViewGroup) {
                    ((ViewGroup) overlayRoot.getParent()).removeView(overlayRoot);
                }
                return;
            case 9:
                TransitLib.fetchContactsAsync((TransitLib) this.first, (String) this.second, (CppCallbackRef) this.third);
                return;
            // Kind 10 lands here, and so does any kind not matched above.
            default:
                TransitLib.applyThemeUpdate((Context) this.first, (String) this.second, (String) this.third);
                return;
        }
    }
}
