package unnamed

import androidx.compose.ui.text.TextStyle
import sydeto.java.src.TransitTextStyle

/** The app's text styles by name. */
object TransitTypography {
    /** The style of the selection grid's column and row headers: 12sp semibold on a 16sp line. */
    val columnHeader: TextStyle get() = textStyle(TransitTextStyle.Style_12_16_SemiBold)

    fun textStyle(style: TransitTextStyle): TextStyle = TextStyleDefaults.styleFor(style)
}
