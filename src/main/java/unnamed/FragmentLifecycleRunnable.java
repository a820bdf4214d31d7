/*
 * Runnable that performs one fixed action on a fragment, chosen by opCode: code 0 shows a shared
 * loading dialog, codes 1 to 6 each call a single lifecycle callback, and any other code calls
 * onStart.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

public final class FragmentLifecycleRunnable implements Runnable {
    public final byte opCode;
    public final Fragment fragment;

    public FragmentLifecycleRunnable(Fragment fragment, byte opCode) {
        this.opCode = opCode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        switch (this.opCode) {
            case 0:
                Activity activity = fragment.getActivity();
                // The dialog is shown only while the activity exists and is not finishing and the
                // fragment is not detached; otherwise nothing happens.
                if (activity != null && !activity.isFinishing() && !fragment.isDetached()) {
                    try {
                        AlertDialog dialog = LoadingDialogHelper.dialog;
                        // One dialog is cached in the static LoadingDialogHelper.dialog and reused
                        // across runs; it is built on first use.
                        if (dialog == null) {
                            dialog = LoadingDialogHelper.createLoadingDialog(activity);
                            LoadingDialogHelper.dialog = dialog;
                        }
                        dialog.show();
                        return;
                    } catch (WindowManager.BadTokenException e) {
                        // Clearing the cache after a BadTokenException makes the next run build a
                        // fresh dialog instead of reusing the failed one.
                        LoadingDialogHelper.dialog = null;
                    }
                }
                return;
            case 1:
                fragment.onPause();
                return;
            case 2:
                fragment.onDestroy();
                return;
            case 3:
                fragment.onDetach();
                return;
            case 4:
                fragment.onResume();
                return;
            case 5:
                fragment.onDestroyView();
                return;
            case 6:
                fragment.onStop();
                return;
            default:
                fragment.onStart();
                return;
        }
    }
}
