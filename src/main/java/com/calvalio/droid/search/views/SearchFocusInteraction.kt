package com.calvalio.droid.search.views

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.calvalio.droid.shared.model.cpp.search.SearchTextField
import unnamed.SearchCallbacks

/**
 * A search field's focus changes: the field and the bar record whether it holds the focus; a
 * field that loses it hides the keyboard.
 */
fun handleFocusInteraction(
    interaction: Interaction,
    focused: MutableState<Boolean>,
    keyboardController: SoftwareKeyboardController?,
    localViewModel: SearchCallbacks,
    searchField: SearchTextField,
) {
    when (interaction) {
        is FocusInteraction.Focus -> {
            focused.value = true
            localViewModel.focusedState.value = true
        }
        is FocusInteraction.Unfocus -> {
            focused.value = false
            localViewModel.focusedState.value = false
            keyboardController?.hide()
        }
    }
}
