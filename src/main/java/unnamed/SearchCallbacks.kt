package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.mutableStateOf

/**
 * What the search bar's composables share with the search screen: the listener of the user's
 * actions, the text state of each field (one per view state and field id, made on first use and
 * kept), and whether a field holds the focus; the bar clears the focus when it is set.
 */
class SearchCallbacks(@JvmField val actionHandler: UserActionListener?) {
    @JvmField
    val textFieldStates = LinkedHashMap<FieldKey, Any>()

    @JvmField
    val focusEvent: MutableValue<Boolean> = mutableStateOf(false)

    /** Per field, whether its next text change goes to the screen; a text the model set is held back. */
    @JvmField
    val suppressedKeys = LinkedHashMap<FieldKey, Boolean>()

    /** Set until a field's first focus request, which waits for the screen to settle. */
    @JvmField
    var focusPending = true

    /** Whether a field of the bar holds the focus. */
    @JvmField
    val focusedState: MutableValue<Boolean> = mutableStateOf(false)

    /** The model's text goes into the field's state; the change this makes is not sent back. */
    fun submit(key: FieldKey, text: String?) {
        val state = textFieldStates[key] as TextFieldState? ?: return
        suppressedKeys[key] = false
        state.setTextAndPlaceCursorAtEnd(text ?: "")
    }
}
