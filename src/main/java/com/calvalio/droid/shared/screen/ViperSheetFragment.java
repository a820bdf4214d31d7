/*
 * Base class for layout-based sheet screens that follows the same lifecycle as ViperDialogFragment
 * through ViperViewKt. The view model is resolved lazily, the protocol-ready job is built on
 * attach, and stop notifies the view model and flushes loading dialogs. Unlike the dialog variant,
 * it does not observe the model flow; instead it exposes an action handler that forwards view
 * actions to the view model. Router dismissal is refused after the view model is told the view
 * will dismiss.
 */
package com.calvalio.droid.shared.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.calvalio.droid.shared.view_model.BaseViewModel;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import unnamed.AbstractLayoutFragment;
import unnamed.Checks;
import unnamed.LoadingDialogHelper;
import unnamed.Resettable;
import unnamed.SheetViewModelInitializer;
import com.calvalio.droid.shared.screen.ViperView;

public abstract class ViperSheetFragment extends AbstractLayoutFragment implements ViperView, Resettable {
    public Job protocolReadyJob;
    public final LoadingDialogHelper viperRegistry = LoadingDialogHelper.instance;
    public final Lazy viewModelLazy;

    public ViperSheetFragment(int layoutId, int styleId, Class cls) {
        super(layoutId, styleId);
        // The view model is built on the first getViewModel call and then cached by the lazy.
        this.viewModelLazy = kotlin.LazyKt.lazy(new SheetViewModelInitializer(this, cls, (byte) 0));
        ViperViewKt.repeatOnStarted(this, new ViperViewKt$viperInit$1(this, null));
    }

    @Override
    public final void setAnimated(boolean animated) {
    }

    @Override
    public final Job createProtocolReadyJob() {
        return ViperViewKt.resolveViperContext(this, getArguments());
    }

    @Override
    public final void flush() {
        this.viperRegistry.flush();
    }

    @Override
    public final void setProtocolReadyJob(Job job2) {
        job2.getClass();
        // Must be called before getProtocolReadyJob, which throws while the field is null.
        this.protocolReadyJob = job2;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (BaseViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Hands a user action of the screen's views to the view model; an action sent by a tap of the
     * user (second argument true) is debounced.
     */
    public final unnamed.ActionHandler getActionHandler() {
        // Each call returns a new handler. The action must be a UserAction and the flag a Boolean,
        // or the casts throw ClassCastException. The handler returns Unit.
        return (action, fromTap) -> {
            getViewModel().performAction((com.calvalio.droid.shared.model.cpp.UserAction) action, (Boolean) fromTap);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public boolean canDismissRouter() {
        // Dismissal by the router is always refused, but the view model still receives
        // viewWillDismiss and the loading dialogs are flushed first.
        ViperViewKt.cancelViper(this);
        return false;
    }

    @Override
    public final Job getProtocolReadyJob() {
        Job job2 = this.protocolReadyJob;
        if (job2 != null) {
            return job2;
        }
        Checks.throwUninitializedPropertyAccessException("protocolReadyJob");
        // Not reached, because the call above always throws.
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        // initViperJob reads the arguments through createProtocolReadyJob, so the fragment must
        // carry a viper_context entry before it is attached.
        ViperViewKt.initViperJob(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViperViewKt$viperOnCreate$1(this, null));
    }

    @Override
    public void onStop() {
        ViperViewKt.stopViper(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        ViperViewKt.onViperViewCreated(this, view, this);
    }
}
