package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import sydeto.java.src.TransitTextStyle

/** The Compose text styles of the engine's TransitTextStyle values. */
object TextStyleDefaults {
    /**
     * Reads the style's name, Style_<size>_<lineHeight>_<weight>, sizes in sp: Style_16_20_BoldIt is
     * 16sp bold italic on a 20sp line. A weight the app's fonts lack gets the regular weight, as in
     * TransitFonts.forStyle.
     */
    fun styleFor(style: TransitTextStyle): TextStyle {
        val parts = style.name.split('_')
        val weightName = parts[3]
        val weight = when (weightName.removeSuffix("It")) {
            "SemiBold" -> FontWeight.SemiBold
            "Bold" -> FontWeight.Bold
            "XtraBold" -> FontWeight.ExtraBold
            else -> FontWeight.Normal
        }
        return TextStyle(
            fontSize = parts[1].toInt().sp,
            fontWeight = weight,
            fontStyle = if (weightName.endsWith("It")) FontStyle.Italic else FontStyle.Normal,
            lineHeight = parts[2].toInt().sp,
        )
    }
}
