/*
 * A suspending function object that captures a view and a block; invoking it passes both to
 * repeatOnLifecycle with STARTED, and returns whatever that suspending call returns.
 */
package com.calvalio.droid.shared.screen;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.BaseViperView;

/**
 * Runs the block each time the view reaches STARTED, cancelling it when the view stops.
 */
public final class BaseViperViewKt$repeatOnStarted$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final BaseViperView viperView;
    public final Function2 block;

    /**
     * The continuation argument is not stored; only the view and the block are kept.
     */
    public BaseViperViewKt$repeatOnStarted$1(BaseViperView viperView, Function2 block, Continuation continuation) {
        this.viperView = viperView;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // The scope argument is unused; the view's lifecycle alone decides when block runs.
        return RepeatOnLifecycleKt.repeatOnLifecycle(viperView.getLifecycle(), Lifecycle.State.STARTED, block, continuation);
    }
}
