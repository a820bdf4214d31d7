/*
 * Base class for bottom sheets that show a Compose view driven by a lazily created view model. The
 * constructor registers the viperInit block with repeatOnStarted and builds two dispatchers.
 * onAttach, onCancel and onStop hand the fragment to ViperViewKt's initViperJob, cancelViper and
 * stopViper. onCreateView returns an empty ComposeView, and onViewCreated passes it, together with
 * this fragment, to LocationTypeCollector.bindContent. The protocol-ready job is kept in a field
 * that must be set through setProtocolReadyJob before anything reads it.
 */
package com.calvalio.droid.shared.compose.screen;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.Composer;
import androidx.compose.ui.platform.ComposeView;

import java.util.Objects;

import unnamed.BaseBottomSheetFragment;
import unnamed.BaseComposeView;
import unnamed.CompositionStrategies;
import kotlinx.coroutines.Job;
import kotlin.Lazy;
import unnamed.ObjectUtils;
import unnamed.Resettable;
import unnamed.LoadingDialogHelper;
import unnamed.UserActionDispatcher;
import unnamed.ViewModelLazyInitializer;
import com.calvalio.droid.shared.screen.ViperView;

public abstract class ViperBottomSheetFragment extends BaseBottomSheetFragment implements ViperView, Resettable {
    /**
     * Kotlin's lazy builds the view model on the first getValue and returns that same instance
     * afterwards. The ViewModelLazyInitializer that builds it is given this fragment and the class
     * passed to the constructor.
     */
    public final Lazy viewModel;
    /**
     * Stays null until setProtocolReadyJob is called. Read it through getProtocolReadyJob, which
     * does not return null.
     */
    public Job protocolReadyJob;
    public final UserActionDispatcher readyCallback;
    public final UserActionDispatcher dismissCallback;
    /**
     * Hands a user action of the sheet's content to the view model; an action sent by a tap of
     * the user (second argument true) is debounced.
     */
    public final unnamed.ActionHandler actionHandler = (action, fromTap) -> {
        getViewModel().performAction((com.calvalio.droid.shared.model.cpp.UserAction) action, (Boolean) fromTap);
        // The handler lambda must return a value, and Unit.INSTANCE stands for "no result".
        return kotlin.Unit.INSTANCE;
    };

    public ViperBottomSheetFragment(Class cls) {
        super(0, false);
        this.viewModel = kotlin.LazyKt.lazy(new ViewModelLazyInitializer(this, cls, (byte) 26));
        // The block is registered during construction, so it is in place before onAttach calls
        // initViperJob.
        com.calvalio.droid.shared.screen.ViperViewKt.repeatOnStarted(this, new com.calvalio.droid.shared.screen.ViperViewKt$viperInit$1(this, null));
        // The two dispatchers are bound to this fragment and differ only in their selector byte.
        // They are final, so each fragment builds them exactly once.
        this.readyCallback = new UserActionDispatcher(this, (byte) 0);
        this.dismissCallback = new UserActionDispatcher(this, (byte) 1);
    }

    /**
     * The sheet's content for the view model's latest model (null until the first one), in the
     * lowered form that takes the composer.
     */
    public abstract void renderContent(Object viewData, Composer composer);

    @Override
    public Job createProtocolReadyJob() {
        return com.calvalio.droid.shared.screen.ViperViewKt.resolveViperContext(this, getArguments());
    }

    @Override
    public final void flush() {
        // Delegates to the process-wide LoadingDialogHelper instance, which the dialog and
        // full-screen bases use as well.
        LoadingDialogHelper.instance.flush();
    }

    @Override
    public final com.calvalio.droid.shared.view_model.BaseViewModel getViewModel() {
        return (com.calvalio.droid.shared.view_model.BaseViewModel) this.viewModel.getValue();
    }

    @Override
    public final Job getProtocolReadyJob() {
        Job job2 = this.protocolReadyJob;
        if (job2 != null) {
            return job2;
        }
        // If the helper returns, throw null raises a NullPointerException, so this method never
        // returns null.
        ObjectUtils.throwUninitializedPropertyAccess("protocolReadyJob");
        throw null;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // cancelViper runs before the framework's own cancel handling in super.onCancel.
        com.calvalio.droid.shared.screen.ViperViewKt.cancelViper(this);
        super.onCancel(dialogInterface);
    }

    @Override
    public final void setAnimated(boolean animated) {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Called after super.onAttach, so the fragment is already attached when initViperJob
        // receives it.
        com.calvalio.droid.shared.screen.ViperViewKt.initViperJob(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view starts with no content. Content is attached in onViewCreated through
        // bindContent.
        BaseComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()));
        composeView.setViewCompositionStrategy(CompositionStrategies.lifecycleBound);
        return composeView;
    }

    @Override
    public final void onStop() {
        // stopViper is called before super.onStop, so it runs ahead of the framework's stop
        // handling.
        com.calvalio.droid.shared.screen.ViperViewKt.stopViper(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // onViewCreated is not final here, so a subclass that overrides it must still call super
        // for the view to be bound.
        LocationTypeCollector.bindContent(this, view, this);
    }

    @Override
    public final void setProtocolReadyJob(Job job2) {
        this.protocolReadyJob = job2;
    }
}
