/*
 * Base class for bottom-sheet screens driven by a view model that is resolved lazily from a class.
 * ViperViewKt supplies the shared lifecycle steps. Attaching builds the protocol-ready job from
 * the fragment arguments, and creation launches a lifecycle-scoped coroutine. When the view is
 * created, the view is prepared and each non-null model from the view model's flow is sent to
 * bindData. Cancel and stop notify the view model and flush the shared LoadingDialogHelper.
 */
package com.calvalio.droid.shared.screen;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.FlowLiveDataConversions;

import com.calvalio.droid.shared.view_model.BaseViewModel;

import unnamed.BaseBottomSheetFragment;
import unnamed.Checks;
import unnamed.LoadingDialogHelper;
import unnamed.Resettable;
import unnamed.ViewModelLazyInitializer;
import com.calvalio.droid.shared.screen.ViperView;

public abstract class ViperDialogFragment extends BaseBottomSheetFragment implements ViperView, Resettable {
    public Job protocolReadyJob;
    public final LoadingDialogHelper viperRegistry = LoadingDialogHelper.instance;
    public final Lazy viewModelLazy;

    public ViperDialogFragment(Class cls, int layoutId) {
        super(layoutId, true);
        // The view model is not created here; the lazy builds it on the first getViewModel call
        // and reuses it afterwards.
        this.viewModelLazy = kotlin.LazyKt.lazy(new ViewModelLazyInitializer(this, cls, (byte) 25));
        // Launched from the constructor, so the repeat-on-started coroutine is registered on the
        // lifecycle scope before any lifecycle callback runs.
        ViperViewKt.repeatOnStarted(this, new ViperViewKt$viperInit$1(this, null));
    }

    /**
     * Shows the module's model; called with each non-null model while the view is started.
     */
    public abstract void bindData(Object data);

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
        // A null job fails here with a NullPointerException before the field is touched.
        job2.getClass();
        this.protocolReadyJob = job2;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (BaseViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final Job getProtocolReadyJob() {
        Job job2 = this.protocolReadyJob;
        if (job2 != null) {
            return job2;
        }
        Checks.throwUninitializedPropertyAccessException("protocolReadyJob");
        // The helper above throws, so this line is never reached; it only ends the method without
        // a return value.
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        // Runs after super.onAttach and before onCreate, so protocolReadyJob is set before
        // anything reads it. Arguments without a viper_context entry make this throw
        // IllegalStateException.
        ViperViewKt.initViperJob(this);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.getClass();
        // The view model is told of the dismissal before the base class handles the cancel.
        ViperViewKt.cancelViper(this);
        super.onCancel(dialogInterface);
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
        // The observer is bound to the view's lifecycle, so updates stop when the view is
        // destroyed; null models are skipped rather than passed to bindData.
        FlowLiveDataConversions.asLiveData(getViewModel().getModelFlow()).observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                bindData(data);
            }
        });
    }
}
