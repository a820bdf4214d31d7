package unnamed

import androidx.compose.ui.text.TextStyle
import sydeto.java.src.TransitTextStyle

/** The app's text styles of titles, info lines and times. */
object AppTypography {
    /** A card's main title: 20sp bold on a 24sp line. */
    @JvmField
    val title: TextStyle = TransitTypography.textStyle(TransitTextStyle.Style_20_24_Bold)

    /** An info line under a title: 14sp regular on an 18sp line. */
    @JvmField
    val infoText: TextStyle = TransitTypography.textStyle(TransitTextStyle.Style_14_18_Regular)

    /** A departure time: 16sp extra bold on a 20sp line. */
    @JvmField
    val etaStyle: TextStyle = TransitTypography.textStyle(TransitTextStyle.Style_16_20_XtraBold)
}
