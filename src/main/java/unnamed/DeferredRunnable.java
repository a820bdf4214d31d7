/*
 * Bundles three unrelated deferred calls into one Runnable. Each constructor stores its arguments
 * in the generic arg fields and fixes kind, and run casts them back and dispatches on kind. Kind 0
 * completes an avatar picker step and raises the soft keyboard. Kind 1 forwards to
 * PostPendingTransactionsHelper.a, and kind 2 forwards to SessionReportingCoordinator.a.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.revenuecat.purchases.PostPendingTransactionsHelper;
import com.calvalio.droid.royale.AvatarPickerScreen;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPicker;

public final class DeferredRunnable implements Runnable {
    /**
     * Set only by the constructors; the casts in run depend on it matching the objects in arg0 to
     * arg2.
     */
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final boolean flag;

    /**
     * Kind 2; run reaches it through the default branch.
     */
    public DeferredRunnable(SessionReportingCoordinator sessionReportingCoordinator, CrashlyticsReport.Session.Event event, EventMetadata eventMetadata, boolean flag) {
        this.kind = 2;
        this.arg0 = sessionReportingCoordinator;
        this.arg1 = event;
        this.arg2 = eventMetadata;
        this.flag = flag;
    }

    /**
     * The arguments go to PostPendingTransactionsHelper.a in this same order: helper, message,
     * flag, callback.
     */
    public DeferredRunnable(PostPendingTransactionsHelper helper, String message, boolean flag, Action1 callback) {
        this.kind = 1;
        this.arg0 = helper;
        this.arg1 = message;
        this.flag = flag;
        this.arg2 = callback;
    }

    /**
     * Kind 0; in run, flag decides whether anything happens at all.
     */
    public DeferredRunnable(boolean flag, AvatarPicker avatarPicker, AvatarPickerScreen avatarPickerScreen, View view) {
        this.kind = 0;
        this.flag = flag;
        this.arg0 = avatarPicker;
        this.arg1 = avatarPickerScreen;
        this.arg2 = view;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        boolean z = this.flag;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        Object obj3 = this.arg0;
        switch (b) {
            case 0:
                AvatarPicker avatarPicker = (AvatarPicker) obj3;
                AvatarPickerScreen avatarPickerScreen = (AvatarPickerScreen) obj2;
                View view = (View) obj;
                // With flag false the task does nothing. Otherwise the picker's action, when one
                // is set, runs before the keyboard is requested.
                if (z) {
                    UserAction userAction = avatarPicker.action;
                    if (userAction != null) {
                        AvatarPickerScreen.performAction(avatarPickerScreen, userAction);
                    }
                    // getClass on the service throws NullPointerException before the cast if none
                    // is returned; flag 1 for showSoftInput is InputMethodManager.SHOW_IMPLICIT.
                    Object systemService = avatarPickerScreen.requireContext().getSystemService("input_method");
                    systemService.getClass();
                    ((InputMethodManager) systemService).showSoftInput(view, 1);
                    return;
                }
                return;
            case 1:
                PostPendingTransactionsHelper.a((PostPendingTransactionsHelper) obj3, (String) obj2, z, (Action1) obj);
                return;
            default:
                SessionReportingCoordinator.a((SessionReportingCoordinator) obj3, (CrashlyticsReport.Session.Event) obj2, (EventMetadata) obj, z);
                return;
        }
    }
}
