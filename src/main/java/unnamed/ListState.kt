package unnamed

/** The item chosen in a list, by index. */
class Selection(@JvmField val index: Int)

/** A list's state: the selection last applied to it, and whether it was applied with animation. */
class ListState {
    @JvmField
    var selection: Selection? = null

    @JvmField
    var animated: Boolean = false

    fun applyItem(selection: Selection, animated: Boolean) {
        this.selection = selection
        this.animated = animated
    }
}
