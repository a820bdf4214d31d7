/*
 * Base fragment that inflates a layout given by its subclass and wires shared behaviour. On attach
 * it gets the trip planner routing component and the activity-scoped RouterViewModel. It sets view
 * elevation for transition animations and hides the keyboard on resume except on the search
 * screens. It also installs a back-press callback and clears Rx subscriptions in disposables on
 * stop.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.router.RouterViewModel;
import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.searchResults.SearchResultsFragment;
import com.calvalio.droid.shared.TransitApp;

public abstract class BaseProfileFragment extends Fragment {
    /**
     * Scoped to requireActivity(), so it is shared with the activity and its other fragments. Both
     * this field and appComponent are null until onAttach runs.
     */
    public RouterViewModel routerViewModel;
    public TripPlannerRouting appComponent;
    public int layoutId;
    public int mode;
    public final CompositeDisposable disposables =  new CompositeDisposable();

    /**
     * When false, onResume installs no back callback.
     */
    public boolean backCallbackEnabled = true;
    private BackPressCallback backPressedCallback;

    public BaseProfileFragment(int layoutId, int mode) {
        super();
        this.layoutId = layoutId;
        this.mode = mode;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appComponent = (TripPlannerRouting) ((javax.inject.Provider) TransitApp.appComponent.tripPlannerProvider).get();
        routerViewModel = new ViewModelProvider(requireActivity()).get(RouterViewModel.class);
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        View view = getView();
        if (view != null) {
            // A real transition animation raises the view by the animation elevation dimension;
            // the none animation resets the elevation to 0.
            if (nextAnim != R.anim.none) {
                view.setElevation(view.getResources().getDimension(R.dimen.elevation_view_animation));
            } else {
                view.setElevation(0);
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!((Object) this instanceof SearchScreen || (Object) this instanceof SearchResultsFragment)) {
            ViewUtils2.hideKeyboard(getView());
        }
        if (backCallbackEnabled) {
            // The previous callback is removed first, so repeated resumes don't stack callbacks on
            // the dispatcher. The new one is tied to the view lifecycle owner and also goes away
            // when the view is destroyed.
            if (backPressedCallback != null) {
                backPressedCallback.remove();
            }
            backPressedCallback = new BackPressCallback(this, false, (byte) 1);
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        }
    }

    @Override
    public void onStop() {
        // Clearing disposes the subscriptions made while the fragment was started, and the
        // CompositeDisposable stays usable for the next start.
        disposables.clear();
        super.onStop();
    }

    /**
     * Tells the router service that this fragment is about to be dismissed.
     */
    public boolean canDismissRouter() {
        // Always returns false after notifying RouterService with this fragment's tag, which is
        // null if the fragment was added without one.
        String tag = getTag();
        RouterService.willDismiss(tag);

        return false;
    }

    /**
     * Public no-argument constructor, which the framework uses to recreate fragments; layoutId and
     * mode stay 0 here.
     */
    public BaseProfileFragment() {}
}
