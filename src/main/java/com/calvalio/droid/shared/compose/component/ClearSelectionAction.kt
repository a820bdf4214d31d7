package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.SelectionGridComponent
import kotlin.jvm.functions.Function0
import unnamed.LayoutStateHolder
import unnamed.MutableValue
import unnamed.PressedInteraction
import unnamed.launch

/**
 * Ends a press on a selection grid.
 * Releases the pending presses, reports the current selection through onUserAction
 * and resets the active state.
 */
class ClearSelectionAction(
    @JvmField val pendingSelections: MutableMap<String, PressedInteraction>,
    @JvmField val onUserAction: (UserAction) -> Unit,
    @JvmField val gridComponent: SelectionGridComponent,
    @JvmField val scope: LayoutStateHolder,
    @JvmField val itemStates: Map<String, MutableInteractionSource>,
    @JvmField val selectedItems: MutableValue<Set<String>>,
    @JvmField val isSelectionActive: MutableValue<Boolean>,
    @JvmField val activeKey: MutableValue<String?>,
) : Function0<Unit> {
    override fun invoke() {
        // Each press is released in its own coroutine. Keys without an interaction source are
        // skipped.
        for ((key, pressed) in pendingSelections) {
            scope.launch {
                itemStates[key]?.emit(PressInteraction.Release(pressed))
            }
        }
        // The launched blocks already hold their key and press, so the map can be emptied at once.
        pendingSelections.clear()
        // The selection itself is left unchanged. Only the current set is sent as parameters.
        val action = gridComponent.selectGridItemUserAction.copy(
            parameters = selectionParameters(selectedItems.value)
        )
        onUserAction(action)
        // Reset comes after reporting, so the action is sent while still active.
        isSelectionActive.value = false
        activeKey.value = null
    }
}
