// Stands in for androidx.fragment's package-private FragmentLifecycleCallbacksDispatcher of a parent FragmentManager
// (FragmentManager's internal field), which has no public API. It forwards nothing: the real FragmentManager already
// dispatches each lifecycle event to its registered callbacks itself.
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ParentFragmentCallbacks {
    private ParentFragmentCallbacks() {
    }

    /**
     * Each method here returns without calling any callback, unlike the library's dispatcher,
     * which passes the event up to the parent fragment's dispatcher and then calls the callbacks
     * registered with its FragmentManager.
     */
    public static void dispatchOnFragmentAttached(Fragment fragment, boolean recursive) {
    }

    public static void dispatchOnFragmentPreCreated(Fragment fragment, boolean recursive) {
    }

    public static void dispatchOnFragmentActivityCreated(Fragment fragment, boolean recursive) {
    }

    public static void dispatchOnFragmentCreated(Fragment fragment, boolean recursive) {
    }

    public static void dispatchOnFragmentStarted(Fragment fragment, boolean recursive) {
    }

    public static void dispatchOnFragmentResumed(Fragment fragment, boolean recursive) {
    }

    public static void dispatchOnFragmentPaused(Fragment fragment, boolean recursive) {
    }

    public static void dispatchOnFragmentStopped(Fragment fragment, boolean recursive) {
    }

    public static void dispatchOnFragmentDestroyed(Fragment fragment, boolean recursive) {
    }

    public static void dispatchOnFragmentDetached(Fragment fragment, boolean recursive) {
    }

    public static void dispatchOnFragmentSaveInstanceState(Fragment fragment, Bundle outState, boolean recursive) {
    }

    public static void dispatchOnFragmentPreDestroyed(Fragment fragment, boolean recursive) {
    }

    public static void dispatchOnFragmentViewDestroyed(Fragment fragment, boolean recursive) {
    }

    public static void dispatchOnFragmentViewCreated(Fragment fragment, View view, boolean recursive) {
    }
}
