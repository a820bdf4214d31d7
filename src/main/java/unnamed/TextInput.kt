package unnamed

/** The value of a text field: its text, its packed selection, and the flags of the parts left at their defaults. */
class TextInput(@JvmField val text: String, @JvmField val selection: Long, @JvmField val defaults: Int)
