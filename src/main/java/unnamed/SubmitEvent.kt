package unnamed

/** A submitted text. */
data class SubmitEvent(val text: String)
