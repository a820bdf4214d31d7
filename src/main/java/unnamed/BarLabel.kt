package unnamed

/** The grid line label drawn over a bar chart column: its text and colour. */
class BarLabel(@JvmField val text: String, @JvmField val color: Int)
