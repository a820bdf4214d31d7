package sydeto.java.src

/** A drawn background behind a text or element: style, inner padding, corner radius, shape and optional shadow. */
data class Background(
    val style: BackgroundStyle,
    val padding: Padding,
    val cornerRadius: Int,
    val shape: BackgroundShape,
    val shadow: Shadow?,
)
