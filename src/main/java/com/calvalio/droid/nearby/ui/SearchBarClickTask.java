package com.calvalio.droid.nearby.ui;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.Action1;

/**
 * The coroutine body a search bar click launches: it hands the user action to the callback.
 */
public final class SearchBarClickTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Action1 callback;
    public final UserAction userAction;

    public SearchBarClickTask(Action1 callback, UserAction userAction, Continuation<? super Unit> completion) {
        this.callback = callback;
        this.userAction = userAction;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        callback.invoke(userAction);
        return Unit.INSTANCE;
    }
}
