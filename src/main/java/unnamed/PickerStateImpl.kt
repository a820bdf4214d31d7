package unnamed

/** The state of a picker: which of its items is selected. */
interface PickerState {
    val selectedIndex: Int
}

/** A picker state that starts with the first item selected. */
class PickerStateImpl(initialIndex: Int = 0) : PickerState {
    override var selectedIndex: Int = initialIndex
        private set

    fun select(index: Int) {
        selectedIndex = index
    }
}
