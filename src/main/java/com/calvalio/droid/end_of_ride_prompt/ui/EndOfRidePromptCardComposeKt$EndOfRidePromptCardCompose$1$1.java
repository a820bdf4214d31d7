/*
 * Each run writes the expanded flag captured at construction into expandedState, so the card's
 * local expanded state follows the value its caller passed; invoke ignores its scope and
 * continuation and returns Unit.
 */
package com.calvalio.droid.end_of_ride_prompt.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.MutableValue;

/** The end-of-ride card's effect: the card's local expanded state takes the expanded value it was given. */
public final class EndOfRidePromptCardComposeKt$EndOfRidePromptCardCompose$1$1 implements BinaryInvoker {
    public final boolean enabled;
    public final MutableValue expandedState;
    /**
     * The value copied into expandedState on each run.
     */
    public final boolean expanded;

    public EndOfRidePromptCardComposeKt$EndOfRidePromptCardCompose$1$1(boolean enabled, MutableValue expandedState, boolean expanded, Continuation continuation) {
        this.enabled = enabled;
        this.expandedState = expandedState;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.expandedState.setValue(Boolean.valueOf(this.expanded));
        return Unit.INSTANCE;
    }
}
