package com.calvalio.droid.shared.compose.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import sydeto.java.src.CheckboxRowItemComponent;

import unnamed.MutableValue;
import unnamed.df4;

/**
 * The effect CheckboxRowItemComponentCompose launches while the row's local expanded state and the
 * component disagree: it sets the local state to the component's.
 */
public final class CheckboxRowItemComponentComposeKt$CheckboxRowItemComponentCompose$1$1 implements df4 {
    public final MutableValue expandedState;
    public final CheckboxRowItemComponent component;
    public final Continuation completion;

    public CheckboxRowItemComponentComposeKt$CheckboxRowItemComponentCompose$1$1(MutableValue expandedState, CheckboxRowItemComponent component, Continuation completion) {
        this.expandedState = expandedState;
        this.component = component;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        expandedState.setValue(Boolean.valueOf(component.isExpanded()));
        return Unit.INSTANCE;
    }
}
