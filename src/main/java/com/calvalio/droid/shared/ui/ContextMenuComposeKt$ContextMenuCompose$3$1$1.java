package com.calvalio.droid.shared.ui;

import kotlin.Unit;

import unnamed.df4;
import unnamed.MutableValue;
import kotlin.jvm.functions.Function0;

/**
 * The context menu's effect, started again for each menu: the menu held hidden until its first
 * composition may now show.
 */
public final class ContextMenuComposeKt$ContextMenuCompose$3$1$1 implements df4 {
    public final Function0 onDismiss;
    public final MutableValue hiddenState;

    public ContextMenuComposeKt$ContextMenuCompose$3$1$1(Function0 onDismiss, MutableValue hiddenState, Object continuation) {
        this.onDismiss = onDismiss;
        this.hiddenState = hiddenState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        hiddenState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
