package unnamed

/** A height in pixels as last measured. */
class SheetHeight(@JvmField var value: Int = 0) {
    fun current(): Int = value
}

/** A bottom sheet's measured heights: its current minimum height. */
class SheetHeightMetrics(@JvmField val minHeight: SheetHeight = SheetHeight())
