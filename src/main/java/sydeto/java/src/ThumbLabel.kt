package sydeto.java.src

/** The label on a slider's thumb: an emoji or a text label, mirrored when flip is set. */
data class ThumbLabel(val label: Label, val isEmoji: Boolean, val flip: Boolean)
