package unnamed

/** An emoji floating over an avatar: its position and the text drawn there. */
data class FloatingEmoji(val x: Float, val y: Float, val label: String)
