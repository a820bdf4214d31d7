package com.calvalio.droid.shared.compose.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.Action1;
import unnamed.BinaryInvoker;
import unnamed.MutableValue;

/**
 * The time picker's effect, run again whenever the confirm flag changes: the confirm callback gets the flag's
 * current value. Inferred from the captures (the callback and the flag) and the effect's key (the flag's value).
 */
public final class TimePickerComponentComposeKt$TimePickerComponentCompose$2$1 implements BinaryInvoker {
    public final Action1 onConfirm;
    public final MutableValue confirmState;

    public TimePickerComponentComposeKt$TimePickerComponentCompose$2$1(Action1 onConfirm, MutableValue confirmState,
            Continuation continuation) {
        this.onConfirm = onConfirm;
        this.confirmState = confirmState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.onConfirm.invoke(this.confirmState.getValue());
        return Unit.INSTANCE;
    }
}
