package unnamed

import androidx.compose.ui.text.TextStyle
import sydeto.java.src.TransitTextStyle

/** The text styles of the trip plan cells and sheet subtitles. */
class TextStyles {
    /** A cell's departure time: 12sp bold on a 16sp line. */
    val departureTime: TextStyle get() = TransitTypography.textStyle(TransitTextStyle.Style_12_16_Bold)

    /** A cell's arrival time: 12sp regular on a 16sp line. */
    val arrivalTime: TextStyle get() = TransitTypography.textStyle(TransitTextStyle.Style_12_16_Regular)

    /** A subtitle: 14sp regular on a 16sp line. */
    val subtitleStyle: TextStyle get() = TransitTypography.textStyle(TransitTextStyle.Style_14_16_Regular)

    companion object {
        @JvmField
        val default = TextStyles()

        /** The styles in use; no screen provides others. */
        val current: TextStyles get() = default
    }
}
