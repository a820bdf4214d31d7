package unnamed

/** A text shown in the UI. */
data class UiText(@JvmField val value: String)
