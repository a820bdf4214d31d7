package com.calvalio.droid.shared.screen;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Run once a viper view's layout exists: the enter transition that onViperViewCreated postponed
 * starts.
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
        fragment.startPostponedEnterTransition();
        return Unit.INSTANCE;
    }
}
