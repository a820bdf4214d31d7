package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

/**
 * A price tag: optional product icon, struck former price and price, on its background; a surge
 * icon when the price is raised by demand.
 */
data class TagPriceIndicator(
    val productIcon: ImageViewModel?,
    val strikedLabel: SmartLabel?,
    val label: SmartLabel?,
    val background: Background,
    val surgeIcon: ImageViewModel? = null,
) : Tag(TagType.PriceIndicator) {
    val text: SmartString?
        get() = label?.text

    val strikedText: SmartString?
        get() = strikedLabel?.text

    /** The price's text colour (the struck price's when there is no price). */
    val textColor: Colors
        get() = (label ?: strikedLabel)?.textColor ?: background.style.backgroundColor

    val backgroundColor: Colors
        get() = background.style.backgroundColor
}
