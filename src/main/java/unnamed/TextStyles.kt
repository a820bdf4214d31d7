package unnamed

import androidx.compose.ui.text.TextStyle
import sydeto.java.src.TransitTextStyle

/** The text styles of the trip plan cells, sheet titles and subtitles, and a direction page's headsign. */
class TextStyles {
    /** A cell's departure time: 12sp bold on a 16sp line. */
    @JvmField
    val departureTime: TextStyle = TransitTypography.textStyle(TransitTextStyle.Style_12_16_Bold)

    /** A cell's arrival time: 12sp regular on a 16sp line. */
    @JvmField
    val arrivalTime: TextStyle = TransitTypography.textStyle(TransitTextStyle.Style_12_16_Regular)

    /** A title: 16sp bold on a 20sp line. */
    @JvmField
    val titleStyle: TextStyle = TransitTypography.textStyle(TransitTextStyle.Style_16_20_Bold)

    /** A subtitle: 14sp regular on a 16sp line. */
    @JvmField
    val subtitleStyle: TextStyle = TransitTypography.textStyle(TransitTextStyle.Style_14_16_Regular)

    /** A direction page's headsign, a row's main line: 16sp regular on a 20sp line. */
    @JvmField
    val headsignStyle: TextStyle = TransitTypography.textStyle(TransitTextStyle.Style_16_20_Regular)

    /** A dialog's message: 16sp regular on a 20sp line. */
    @JvmField
    val bodyStyle: TextStyle = TransitTypography.textStyle(TransitTextStyle.Style_16_20_Regular)

    /** A trip summary's elevation line: 14sp regular on a 16sp line. */
    @JvmField
    val elevationStyle: TextStyle = TransitTypography.textStyle(TransitTextStyle.Style_14_16_Regular)

    /** A direction page's stop name, the line under its headsign: 14sp regular on a 16sp line. */
    @JvmField
    val stopNameStyle: TextStyle = TransitTypography.textStyle(TransitTextStyle.Style_14_16_Regular)

    /** The style of a transit text style, as the trip history stats cards read it. */
    fun styleFor(style: TransitTextStyle): TextStyle = TransitTypography.textStyle(style)

    companion object {
        @JvmField
        val default = TextStyles()

        /** The styles in use; no screen provides others. */
        val current: TextStyles get() = default
    }
}
