package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.SelectionGridComponent
import unnamed.FeedbackPerformer
import kotlin.jvm.functions.Function0
import unnamed.LayoutStateHolder
import unnamed.MutableValue
import unnamed.PressedInteraction
import unnamed.ViewFeedbackPerformer
import unnamed.launch

/**
 * Handles a tap on a selection grid item.
 * Releases the pending presses, then, if the tapped item is still the active one:
 * - If already selected → deselect (feedback 22, remove from the selection)
 * - If not selected → select (feedback 21, add to the selection)
 * and calls onUserAction with the updated selection. Finally resets the active state.
 */
class ToggleSelectionAction(
    @JvmField val pendingEntries: MutableMap<String, PressedInteraction>,
    @JvmField val targetKey: String,
    @JvmField val feedbackSink: FeedbackPerformer,
    @JvmField val onUserAction: (UserAction) -> Unit,
    @JvmField val gridComponent: SelectionGridComponent,
    @JvmField val scope: LayoutStateHolder,
    @JvmField val itemStates: Map<String, MutableInteractionSource>,
    @JvmField val currentKey: MutableValue<String?>,
    @JvmField val selectedItems: MutableValue<Set<String>>,
    @JvmField val isActive: MutableValue<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // Pending presses are released for every key, not just targetKey.
        for ((key, pressed) in pendingEntries) {
            scope.launch {
                itemStates[key]?.emit(PressInteraction.Release(pressed))
            }
        }
        pendingEntries.clear()
        // If another item has become active, or the active key was cleared, the tap changes
        // nothing and reports nothing.
        if (currentKey.value == targetKey) {
            val contains = selectedItems.value.contains(targetKey)
            if (contains) {
                (feedbackSink as ViewFeedbackPerformer).perform(22)
                // Each assignment builds a new set, so a second tap on the same item undoes the
                // first.
                selectedItems.value = selectedItems.value - targetKey
            } else {
                (feedbackSink as ViewFeedbackPerformer).perform(21)
                selectedItems.value = selectedItems.value + targetKey
            }
            // Built after the update, so the parameters carry the new selection.
            val action = gridComponent.selectGridItemUserAction.copy(
                parameters = selectionParameters(selectedItems.value)
            )
            onUserAction(action)
        }
        // This reset runs whether or not the key matched.
        isActive.value = false
        currentKey.value = null
    }
}
