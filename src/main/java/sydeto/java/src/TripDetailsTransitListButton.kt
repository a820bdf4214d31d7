package sydeto.java.src

/** A button row of the trip-details transit list. */
data class TripDetailsTransitListButton(
    val button: ImageRichTextImageButton,
    override val accessibility: Accessibility?,
) : TripDetailsTransitListItem(accessibility)
