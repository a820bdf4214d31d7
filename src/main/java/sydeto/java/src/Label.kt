package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** A plain-text label. */
data class Label(
    override val textColor: Colors,
    override val transitTextStyle: TransitTextStyle,
    override val letterCase: LetterCase,
    val text: String,
) : BaseLabel(textColor, transitTextStyle, letterCase)
