package unnamed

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
}
