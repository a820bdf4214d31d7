/*
 * Base class for dialog fragments that show a Compose view inside an AlertDialog, with a lazily
 * created view model. The attach, cancel and stop hooks, together with the protocol-ready job
 * field, work the same way as in the bottom-sheet base. The difference is in view creation:
 * onCreateDialog builds the ComposeView itself, calls onViewCreated on it by hand so that
 * bindContent runs, and wraps it in a themed AlertDialog.
 */
package com.calvalio.droid.shared.compose.screen;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;

import com.calvalio.droid.R;

import java.util.Objects;

import unnamed.BaseComposeView;
import unnamed.ColorRoles;
import unnamed.CompositionStrategies;
import unnamed.FragmentLazyInitializer;
import kotlinx.coroutines.Job;
import kotlin.Lazy;
import unnamed.ObjectUtils;
import unnamed.Resettable;
import unnamed.LoadingDialogHelper;
import com.calvalio.droid.shared.screen.ViperView;

public abstract class ViperDialogFragment extends DialogFragment implements ViperView, Resettable {
    /**
     * Built through a FragmentLazyInitializer that receives only this fragment, unlike the other
     * two bases, which also receive a view-model class.
     */
    public final Lazy viewModel;
    public Job protocolReadyJob;

    public ViperDialogFragment() {
        this.viewModel = kotlin.LazyKt.lazy(new FragmentLazyInitializer(this, (byte) 9));
        // Registered during construction, ahead of onAttach.
        com.calvalio.droid.shared.screen.ViperViewKt.repeatOnStarted(this, new com.calvalio.droid.shared.screen.ViperViewKt$viperInit$1(this, null));
    }

    /**
     * The dialog's content for the view model's latest model (null until the first one).
     */
    public abstract void renderContent(Object input);

    @Override
    public final Job createProtocolReadyJob() {
        return com.calvalio.droid.shared.screen.ViperViewKt.resolveViperContext(this, getArguments());
    }

    @Override
    public final com.calvalio.droid.shared.view_model.BaseViewModel getViewModel() {
        return (com.calvalio.droid.shared.view_model.BaseViewModel) this.viewModel.getValue();
    }

    @Override
    public final void flush() {
        LoadingDialogHelper.instance.flush();
    }

    @Override
    public final Job getProtocolReadyJob() {
        Job job2 = this.protocolReadyJob;
        // Returns the job once setProtocolReadyJob has stored one. Otherwise the call goes down
        // the uninitialized-property path.
        if (job2 != null) {
            return job2;
        }
        ObjectUtils.throwUninitializedPropertyAccess("protocolReadyJob");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // initViperJob runs after super.onAttach.
        com.calvalio.droid.shared.screen.ViperViewKt.initViperJob(this);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog, for example with back or an outside tap since it is built
        // cancelable, reaches cancelViper before super.onCancel.
        com.calvalio.droid.shared.screen.ViperViewKt.cancelViper(this);
        super.onCancel(dialogInterface);
    }

    @Override
    public final void setAnimated(boolean animated) {
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The theme wrapper is used only by the AlertDialog builder, while the ComposeView below
        // is created from the fragment's own context.
        Context contextThemeWrapper = new ContextThemeWrapper(getContext(), R.style.DialogStyle);
        // Passing force=true lets the overlay replace attributes that DialogStyle already sets.
        contextThemeWrapper.getTheme().applyStyle(ColorRoles.themeOverlay, true);
        BaseComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()));
        composeView.setViewCompositionStrategy(CompositionStrategies.lifecycleBound);
        // This class does not return a view from onCreateView, so the framework never calls
        // onViewCreated for this ComposeView. The call is made here by hand so that bindContent
        // still runs.
        onViewCreated(composeView, bundle);
        return new AlertDialog.Builder(contextThemeWrapper, R.style.DialogStyle).setView(composeView).setCancelable(true).create();
    }

    @Override
    public final void onStop() {
        // stopViper is called before super.onStop.
        com.calvalio.droid.shared.screen.ViperViewKt.stopViper(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // onViewCreated is final here, so every dialog subclass is bound in the same way.
        LocationTypeCollector.bindContent(this, view, this);
    }

    @Override
    public final void setProtocolReadyJob(Job job2) {
        this.protocolReadyJob = job2;
    }
}
