/*
 * Base class for full-screen fragments that show a Compose view driven by a lazily created view
 * model. Setup is the same as in the sheet and dialog bases: viperInit is registered in the
 * constructor, initViperJob runs on attach, stopViper runs on stop, and the view is bound in
 * onViewCreated. In addition, each resume registers a back-press callback tied to the view
 * lifecycle and discards the previous one. The elevation of the view is adjusted for each fragment
 * animation, and the animated flag from setAnimated is stored.
 */
package com.calvalio.droid.shared.compose.screen;

import kotlinx.coroutines.Job;

import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.calvalio.droid.R;

import java.util.Objects;


import unnamed.BaseComposeView;
import unnamed.CompositionStrategies;
import unnamed.FragmentCallback;
import unnamed.ObjectUtils;
import unnamed.Resettable;
import unnamed.SheetBackPressCallback;
import unnamed.LoadingDialogHelper;
import unnamed.ViewModelLazyInitializer;
import com.calvalio.droid.shared.screen.ViperView;

public abstract class ViperFragment extends Fragment implements ViperView, Resettable {
    public final Lazy viewModel;
    /**
     * Caches the process-wide LoadingDialogHelper instance, so flush reaches the same helper as
     * the other bases.
     */
    public final LoadingDialogHelper screenManager = LoadingDialogHelper.instance;
    public Job protocolReadyJob;
    /**
     * Holds the last value passed to setAnimated and starts as true.
     */
    public boolean shouldAnimate = true;
    /**
     * Checked on every onResume. If it is false at that point, no back-press callback is
     * registered for that resume.
     */
    public boolean backPressEnabled = true;
    /**
     * Holds the callback from the most recent resume so that the next resume can remove it.
     */
    private SheetBackPressCallback backPressCallback;
    public final FragmentCallback showCallback;
    public final FragmentCallback hideCallback;

    public ViperFragment(Class cls) {
        this.viewModel = kotlin.LazyKt.lazy(new ViewModelLazyInitializer(this, cls, (byte) 27));
        com.calvalio.droid.shared.screen.ViperViewKt.repeatOnStarted(this, new com.calvalio.droid.shared.screen.ViperViewKt$viperInit$1(this, null));
        // Two callbacks bound to this fragment that differ only in their selector byte. Both are
        // built once, during construction.
        this.showCallback = new FragmentCallback(this, (byte) 0);
        this.hideCallback = new FragmentCallback(this, (byte) 1);
    }

    /**
     * The screen's content for the view model's latest model (null until the first one).
     */
    public abstract void Content(Object viewModel);

    @Override
    public Job createProtocolReadyJob() {
        return com.calvalio.droid.shared.screen.ViperViewKt.resolveViperContext(this, getArguments());
    }

    @Override
    public com.calvalio.droid.shared.view_model.BaseViewModel getViewModel() {
        return (com.calvalio.droid.shared.view_model.BaseViewModel) this.viewModel.getValue();
    }

    /**
     * Cancels through cancelViper and then returns false in every case. Subclasses may override
     * this method.
     */
    public boolean handleBackPress() {
        com.calvalio.droid.shared.screen.ViperViewKt.cancelViper(this);
        return false;
    }

    @Override
    public final void setAnimated(boolean animated) {
        this.shouldAnimate = animated;
    }

    @Override
    public final void flush() {
        this.screenManager.flush();
    }

    @Override
    public final Job getProtocolReadyJob() {
        Job job2 = this.protocolReadyJob;
        if (job2 != null) {
            return job2;
        }
        ObjectUtils.throwUninitializedPropertyAccess("protocolReadyJob");
        // If the helper returns, throw null raises a NullPointerException, so this method never
        // returns null.
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // initViperJob runs after super.onAttach.
        com.calvalio.droid.shared.screen.ViperViewKt.initViperJob(this);
    }

    @Override
    public android.view.animation.Animation onCreateAnimation(int i, boolean z, int i2) {
        View view = getView();
        if (view != null) {
            // The third argument is the resource id of the next animation. For R.anim.none the
            // elevation drops to 0. Any other animation raises the view to the
            // elevation_view_animation dimension.
            if (i2 == R.anim.none) {
                view.setElevation(0.0f);
            } else {
                view.setElevation(view.getResources().getDimension(com.calvalio.droid.R.dimen.elevation_view_animation));
            }
        }
        // Only the elevation changes here, and the animation itself is left to super. When getView
        // is null, both elevation branches are skipped.
        return super.onCreateAnimation(i, z, i2);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        BaseComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()));
        composeView.setViewCompositionStrategy(CompositionStrategies.lifecycleBound);
        return composeView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces the callback of the last resume with a new one tied to the view
        // lifecycle, so the dispatcher drops it when the view is destroyed.
        if (this.backPressEnabled) {
            if (this.backPressCallback != null) {
                // Removing the previous callback leaves at most one registered callback from this
                // fragment, even if the view lifecycle survives several resumes.
                this.backPressCallback.remove();
            }
            SheetBackPressCallback callback = new SheetBackPressCallback(this, false, (byte) 11);
            this.backPressCallback = callback;
            OnBackPressedDispatcher backCallbackDispatcher = requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // The getClass call serves only as a dereference, so a null owner fails here and never
            // reaches addCallback.
            viewLifecycleOwner.getClass();
            backCallbackDispatcher.addCallback(viewLifecycleOwner, callback);
        }
    }

    @Override
    public void onStop() {
        // stopViper is called before super.onStop.
        com.calvalio.droid.shared.screen.ViperViewKt.stopViper(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // onViewCreated is not final, so subclasses that override it must call super for the view
        // to be bound.
        LocationTypeCollector.bindContent(this, view, this);
    }

    @Override
    public final void setProtocolReadyJob(Job job2) {
        this.protocolReadyJob = job2;
    }
}
