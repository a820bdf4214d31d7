package sydeto.java.src

/** The space an image is fitted into: the height it aims for, its minimum height and maximum width. */
data class Surface(
    val targetHeight: Float,
    val minHeight: Float,
    val maxWidth: Float,
)
