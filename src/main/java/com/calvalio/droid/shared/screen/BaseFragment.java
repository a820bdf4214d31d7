package com.calvalio.droid.shared.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterViewModel;
import com.calvalio.droid.search.SearchFragment;
import com.calvalio.droid.searchResults.SearchResultsFragment;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.core.AppCore;
import com.calvalio.droid.shared.core.Navigator;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.DimensionUtils;
import com.calvalio.droid.shared.util.DisplayConfig;
import com.calvalio.droid.trip_planner.TripPlannerFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import unnamed.BackPressCallback;
import unnamed.UiUtils;
import unnamed.ViewUtils2;

/**
 * Base for screens that keep their inflated view across onCreateView calls and rebuild it only
 * when the display settings it was built with change.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Static, so one measured status bar height is shared by every fragment.
     */
    public static int statusBarHeight;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public AppCore core;
    /**
     * Opens and closes screens through the app's router; it keeps no state of its own.
     */
    public final Navigator navigator = new Navigator();
    public RouterViewModel routerViewModel;
    public boolean layoutReady;
    public int layoutState;
    public boolean animationDone = false;
    public boolean backPressEnabled = true;
    private BackPressCallback backPressCallback;
    @BindView(R.id.top_content)
    protected View topContent;
    public Subject lifecycleSubject;
    public Subject resultsSubject;
    public boolean isThemeChanging;
    public int layoutId;
    public int toolbarId;
    public View view;
    /**
     * Cleared by screens that draw no toolbar of their own (the about screen).
     */
    public boolean showsToolbar = true;
    /**
     * Set when the base applies window insets itself; a screen that finds it unset installs its
     * own insets listener.
     */
    public boolean appliesWindowInsets;
    /**
     * The app's analytics front; screens that report through it set it in onAttach from the app
     * component's transitAnalytics provider.
     */
    public AnalyticUtility transitAnalytics;

    public BaseFragment() {
    }

    public BaseFragment(int layoutId, int toolbarId) {
        this.layoutId = layoutId;
        this.toolbarId = toolbarId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        core = (AppCore) ((Provider) TransitApp.appComponent.coreProvider).get();
        routerViewModel = new ViewModelProvider(requireActivity()).get(RouterViewModel.class);
    }

    /**
     * Lifts the view while a real transition runs so it draws above its neighbours; R.anim.none
     * sets elevation back to 0.
     */
    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        View view = getView();
        if (view != null) {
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
        // Reuse the cached view while the display configuration it was built for is still current
        if (view != null && getContext() != null && DisplayConfig.matches(layoutState, layoutReady)) {
            // A view can have only one parent, so the cached view is detached with no transition
            // and the container can add it again straight away.
            if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.setLayoutTransition(null);
                parent.endViewTransition(view);
                parent.removeView(view);
            }

            return view;
        }

        // Subclasses are told the cached view is being discarded; the argument is the negation of
        // the dark-mode flag the view was built with.
        if (getContext() != null && view != null && !DisplayConfig.matches(layoutState, layoutReady)) {
            onAnimationPrepared(!layoutReady);
        }

        view = inflater.inflate(layoutId, container, false);
        // The reuse check at the top compares against these two values on the next call.
        layoutReady = DisplayConfig.darkMode;
        layoutState = DisplayConfig.configVersion;
        return view;
    }

    @Override
    public void onDestroy() {
        // Null until a subclass creates it; completing it ends the stream for every subscriber.
        if (lifecycleSubject != null) {
            lifecycleSubject.onComplete();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps top content below the status bar, plus 16 dp.
        if (topContent != null) {
            ((ViewGroup.MarginLayoutParams) topContent.getLayoutParams()).topMargin = getStatusBarHeight() + DimensionUtils.dpToPx(16, getContext());
        }

        // These three screens keep the keyboard open; every other screen hides it.
        if (!(this instanceof SearchFragment) && !(this instanceof SearchResultsFragment) && !(this instanceof TripPlannerFragment)) {
            ViewUtils2.hideKeyboard(getView());
        }

        // Tied to the view lifecycle owner, so the dispatcher drops the callback when the view is
        // destroyed.
        if (backPressEnabled) {
            if (backPressCallback != null) {
                backPressCallback.remove();
            }
            backPressCallback = new BackPressCallback(this, true, (byte) 3);
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
        }
    }

    @Override
    public void onStop() {
        disposables.clear();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    public final int getNavBarHeight() {
        int id = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id != 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Returns 0 until some call has measured a non-zero height.
     */
    public final int getStatusBarHeight() {
        int sbh = UiUtils.getStatusBarHeight(getActivity());

        // Remember the last non-zero height for when it can't be measured
        if (sbh != 0) {
            statusBarHeight = sbh;
        }

        return statusBarHeight;
    }

    /**
     * How far a screen slides when it enters from or leaves to below the bottom edge: one screen
     * height.
     */
    public final int getAnimationScreenHeight() {
        return UiUtils.getScreenHeight(getActivity());
    }

    public void setResultsSubject(Subject resultsSubject) {
        this.resultsSubject = resultsSubject;
    }

    /**
     * Hands the screen's result to the subject its opener gave; with none, the result is dropped.
     */
    public void setResult(Object result) {
        if (resultsSubject != null) {
            resultsSubject.onNext(result);
        }
    }

    public int getToolbarId() {
        return toolbarId;
    }

    public void clearRouterTag() {
        // routerViewModel is set in onAttach, so calling this before attach throws a
        // NullPointerException.
        routerViewModel.clearTag(this.getTag());
    }

    /**
     * The default only marks the animation as done; BaseMapScreen also clears map overlays and the
     * map cache.
     */
    public void onAnimationPrepared(boolean routerColdStart) {
        animationDone = true;
    }

    /**
     * Back pressed while this screen shows: true when the screen handled it, false (the default)
     * to leave it to the host.
     */
    public boolean onBackPressed() {
        return false;
    }
}
