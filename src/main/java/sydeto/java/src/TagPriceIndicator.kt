package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/** A price tag: optional product icon, struck former price and price, on its background. */
data class TagPriceIndicator(
    val productIcon: ImageViewModel?,
    val strikedLabel: SmartLabel?,
    val label: SmartLabel?,
    val background: Background,
) : Tag(TagType.PriceIndicator)
