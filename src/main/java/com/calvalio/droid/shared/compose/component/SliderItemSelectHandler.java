/*
 * Handles a slider choosing an item by index. It launches a coroutine in scope with onSliderDrag,
 * the index and isDraggingState, then looks up the SliderItem at that index in sliderComponent and
 * passes its UserAction to onItemSelected.
 */
package com.calvalio.droid.shared.compose.component;

import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.SliderComponent;
import sydeto.java.src.SliderItem;

import kotlin.Unit;

import unnamed.Action1;
import unnamed.CoroutineLauncher;
import unnamed.IntStateHolder;
import unnamed.LayoutStateHolder;
import unnamed.MutableValue;

public final class SliderItemSelectHandler implements Action1 {
    public final SliderComponent sliderComponent;
    public final MutableValue isDraggingState;
    public final Action1 onItemSelected;
    public final LayoutStateHolder scope;
    public final IntStateHolder onSliderDrag;

    public SliderItemSelectHandler(
            LayoutStateHolder scope,
            Action1 onItemSelected,
            SliderComponent sliderComponent,
            IntStateHolder onSliderDrag,
            MutableValue isDraggingState
    ) {
        this.scope = scope;
        this.onItemSelected = onItemSelected;
        this.sliderComponent = sliderComponent;
        this.onSliderDrag = onSliderDrag;
        this.isDraggingState = isDraggingState;
    }

    @Override
    public final Object invoke(Object value) {
        int v = (Integer) value;
        CoroutineLauncher.launch(scope, null, null, new SliderComponentComposeKt$SliderComponentCompose$1$1$1$1$1(onSliderDrag, v, isDraggingState, null), 3);

        // The lookup and the callback run directly in invoke without waiting for the launched
        // coroutine, and the index must be valid for getSliderItems().
        UserAction userAction = ((SliderItem) this.sliderComponent.getSliderItems().get(v)).getUserAction();
        this.onItemSelected.invoke(userAction);

        return Unit.INSTANCE;
    }

}
