package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString

/** A button row of the trip-details transit list. */
data class TripDetailsTransitListButton(
    val button: ImageRichTextImageButton,
    override val stopImage: CompositeImage,
    override val etaLabel: SmartString?,
    override val accessibility: Accessibility?,
) : TripDetailsTransitListItem(stopImage, etaLabel, accessibility)
