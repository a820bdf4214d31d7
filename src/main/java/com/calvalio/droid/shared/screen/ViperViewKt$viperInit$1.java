package com.calvalio.droid.shared.screen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Run on every start of a viper view: the view model hears that its view appeared (stopViper
 * tells it the view disappeared).
 */
public final class ViperViewKt$viperInit$1 implements Function2<Object, Continuation<Object>, Object> {
    public final ViperView viperView;

    public ViperViewKt$viperInit$1(ViperView viperView, Continuation continuation) {
        this.viperView = viperView;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        viperView.getViewModel().viewAppeared();
        return Unit.INSTANCE;
    }
}
