package com.calvalio.droid.shared.screen;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.shared.view_model.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.Resettable;

/**
 * Run once a viper view's layout exists: when its module is ready (the protocol job, then the
 * first model of its view model), the loading dialog that onViperViewCreated scheduled is flushed,
 * a floating screen is shown and the postponed enter transition starts.
 */
public final class ViperViewKt$viperViewCreated$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ViperView viperView;
    public final View view;
    public final Fragment fragment;

    public ViperViewKt$viperViewCreated$1(ViperView viperView, View view, Fragment fragment, Continuation continuation) {
        this.viperView = viperView;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        BaseViewModel viewModel = viperView.getViewModel();
        // Later calls keep the first flow: the view's base starts it too, some before this runs.
        viewModel.startModelFlow();
        Flow models = FlowKt.onStart(viewModel.getModelFlow(), (collector, joined) -> viperView.getProtocolReadyJob().join(joined));
        return FlowKt.first(FlowKt.onEach(FlowKt.filterNotNull(models), (model, shown) -> {
            ((Resettable) viperView).flush();
            view.setVisibility(View.VISIBLE);
            fragment.startPostponedEnterTransition();
            return Unit.INSTANCE;
        }), continuation);
    }
}
