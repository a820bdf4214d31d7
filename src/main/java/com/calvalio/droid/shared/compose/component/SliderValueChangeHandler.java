/*
 * Handles a new slider value by launching a coroutine in scope that receives sliderValueState and
 * the value. invoke itself changes no state and returns Unit right after the launch.
 */
package com.calvalio.droid.shared.compose.component;

import kotlin.Unit;

import unnamed.Action1;
import unnamed.CoroutineLauncher;
import unnamed.LayoutStateHolder;
import unnamed.MutableValue;

public final class SliderValueChangeHandler implements Action1 {
    public final MutableValue sliderValueState;
    public final LayoutStateHolder scope;

    public SliderValueChangeHandler(LayoutStateHolder scope, MutableValue sliderValueState) {
        this.scope = scope;
        this.sliderValueState = sliderValueState;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be an Integer, since the cast fails for any other type.
        final Integer v = (Integer) value;

        SliderComponentComposeKt$SliderComponentCompose$1$1$2$1$1 updateJob = new SliderComponentComposeKt$SliderComponentCompose$1$1$2$1$1(sliderValueState, v, null);

        CoroutineLauncher.launch(scope, null, null, updateJob, 3);
        return Unit.INSTANCE;
    }

}
