/*
 * Handles a press on one grid cell and sets up the state that a following drag reads. It gives
 * haptic feedback, marks dragging as active and makes the pressed key the active key. It also
 * records a PressedInteraction at the press offset in selectedItems and launches a coroutine with
 * onSelect and that interaction. Finally it copies the current selected keys into selectedSetState
 * as the drag's starting set, and sets dragModeState to UNSELECT when the pressed key is already
 * selected and to SELECT otherwise.
 */
package com.calvalio.droid.shared.compose.component;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import unnamed.Action1;
import unnamed.ActionDispatcher;
import unnamed.ActionSink;
import unnamed.ButtonTheme;
import unnamed.ColorValue2;
import unnamed.CoroutineLauncher;
import unnamed.LayoutStateHolder;
import unnamed.MutableValue;
import unnamed.PressedInteraction;

public final class SelectionGridTapHandler implements Action1 {
    public final MutableValue activeKeyState;
    public final ActionSink haptics;
    public final String itemKey;
    public final MutableValue isDraggingState;
    public final LayoutStateHolder scope;
    public final Map selectedItems;
    public final MutableValue selectedSetState;
    public final MutableValue dragModeState;
    public final MutableValue selectedKeysState;
    public final ButtonTheme onSelect;

    public SelectionGridTapHandler(
            ActionSink haptics,
            String itemKey,
            Map selectedItems,
            LayoutStateHolder scope,
            MutableValue isDraggingState,
            MutableValue activeKeyState,
            ButtonTheme onSelect,
            MutableValue selectedKeysState,
            MutableValue selectedSetState,
            MutableValue dragModeState
    ) {
        this.haptics = haptics;
        this.itemKey = itemKey;
        this.selectedItems = selectedItems;
        this.scope = scope;
        this.isDraggingState = isDraggingState;
        this.activeKeyState = activeKeyState;
        this.onSelect = onSelect;
        this.selectedKeysState = selectedKeysState;
        this.selectedSetState = selectedSetState;
        this.dragModeState = dragModeState;
    }

    @Override
    public final Object invoke(Object o) {
        ColorValue2 offset = (ColorValue2) o;
        ((ActionDispatcher) this.haptics).dispatch(0);
        this.isDraggingState.setValue(Boolean.TRUE);
        this.activeKeyState.setValue(this.itemKey);
        // The interaction carries the press position taken from the packed offset.
        PressedInteraction interaction = new PressedInteraction(offset.packedValue);
        this.selectedItems.put(this.itemKey, interaction);
        SelectionGridComponentComposeKt$SelectionGridComponentCompose$2$1$1$2$2$1$1$2$1$1$1$1 pressJob = new SelectionGridComponentComposeKt$SelectionGridComponentCompose$2$1$1$2$2$1$1$2$1$1$1$1(this.onSelect, interaction, null);
        CoroutineLauncher.launch(this.scope, null, null, pressJob, 3);
        Set selectedKeys = (Set) this.selectedKeysState.getValue();
        this.selectedSetState.setValue(selectedKeys);
        DragMode mode;
        // This handler never writes selectedKeysState, so the mode test sees the same set that was
        // just copied. Pressing a selected cell therefore starts a drag that removes cells, and
        // pressing an unselected cell starts one that adds them.
        if (((Set) this.selectedKeysState.getValue()).contains(this.itemKey)) {
            mode = DragMode.UNSELECT;
        } else {
            mode = DragMode.SELECT;
        }

        this.dragModeState.setValue(mode);

        return Unit.INSTANCE;
    }
}
