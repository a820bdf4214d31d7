package com.calvalio.droid.shared.screen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Run when a viper view is created: its view model starts sharing the module's model and prepares
 * the view.
 */
public final class ViperViewKt$viperOnCreate$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ViperView viperView;

    public ViperViewKt$viperOnCreate$1(ViperView viperView, Continuation continuation) {
        this.viperView = viperView;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        viperView.getViewModel().startModelFlow();
        viperView.getViewModel().prepareView();
        return Unit.INSTANCE;
    }
}
