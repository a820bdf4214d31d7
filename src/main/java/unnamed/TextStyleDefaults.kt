package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import sydeto.java.src.TransitTextStyle

/** The Compose text styles of the engine's TransitTextStyle values. */
object TextStyleDefaults {
    /** The digits of the time picker's hour and minute wheels (their colour is set by the caller). */
    @JvmField val pickerTextStyle: TextStyle = styleFor(TransitTextStyle.Style_24_32_Regular)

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

    /** Captions: a date or a time under a row, a section's small heading. */
    @JvmField val captionStyle = styleFor(TransitTextStyle.Style_12_16_Regular)

    /** A row's main line, such as a headsign. */
    @JvmField val primaryText = styleFor(TransitTextStyle.Style_16_20_Regular)

    /** A departure or arrival time. */
    @JvmField val timeStyle = styleFor(TransitTextStyle.Style_14_16_Bold)

    /** A plain smart string shown on its own (UiHelpers2.SmartStringText): the body style, its spans styling the rest. */
    @JvmField val smartStringStyle = styleFor(TransitTextStyle.Style_16_20_Regular)

    /** The count in a small badge. */
    @JvmField val badge = styleFor(TransitTextStyle.Style_10_12_Bold)

    /** The label of an engagement pill. */
    @JvmField val engagementPillLabel = styleFor(TransitTextStyle.Style_12_16_Bold)

    /** The title of a context menu item. */
    @JvmField val menuText = styleFor(TransitTextStyle.Style_16_20_Regular)

    /** A notice's title and its message. */
    @JvmField val titleText = styleFor(TransitTextStyle.Style_16_20_Bold)
    @JvmField val messageText = styleFor(TransitTextStyle.Style_14_18_Regular)

    /** The text typed into the search box. */
    @JvmField val searchFieldStyle = styleFor(TransitTextStyle.Style_16_20_Regular)

    /** The default styles of a dialog or a button: the title, the body text and a label. */
    object Default {
        @JvmField val titleStyle = styleFor(TransitTextStyle.Style_16_20_Bold)
        @JvmField val bodyStyle = styleFor(TransitTextStyle.Style_14_18_Regular)
        @JvmField val labelStyle = styleFor(TransitTextStyle.Style_12_16_Bold)
    }
    /** The price and struck price of a price tag, and the text of a text tag. */
    @JvmField val priceTagStyle = styleFor(TransitTextStyle.Style_12_16_Bold)
    @JvmField val textTagStyle = styleFor(TransitTextStyle.Style_12_16_Bold)
    /** The whole type scale: one Compose style per TransitTextStyle, in SixOTypography's field order. */
    @JvmField val typography = SixOTypography(
        styleFor(TransitTextStyle.Style_82_82_XtraBoldIt),
        styleFor(TransitTextStyle.Style_74_56_XtraBold),
        styleFor(TransitTextStyle.Style_72_72_Bold),
        styleFor(TransitTextStyle.Style_72_72_XtraBold),
        styleFor(TransitTextStyle.Style_60_60_XtraBold),
        styleFor(TransitTextStyle.Style_56_60_XtraBold),
        styleFor(TransitTextStyle.Style_52_56_XtraBoldIt),
        styleFor(TransitTextStyle.Style_44_40_XtraBold),
        styleFor(TransitTextStyle.Style_40_48_Bold),
        styleFor(TransitTextStyle.Style_40_48_XtraBold),
        styleFor(TransitTextStyle.Style_40_48_XtraBoldIt),
        styleFor(TransitTextStyle.Style_40_36_XtraBold),
        styleFor(TransitTextStyle.Style_36_40_XtraBold),
        styleFor(TransitTextStyle.Style_34_32_XtraBold),
        styleFor(TransitTextStyle.Style_32_36_Bold),
        styleFor(TransitTextStyle.Style_32_36_XtraBold),
        styleFor(TransitTextStyle.Style_32_36_XtraBoldIt),
        styleFor(TransitTextStyle.Style_32_36_SemiBold),
        styleFor(TransitTextStyle.Style_32_28_XtraBold),
        styleFor(TransitTextStyle.Style_28_34_Bold),
        styleFor(TransitTextStyle.Style_28_34_XtraBold),
        styleFor(TransitTextStyle.Style_28_34_Regular),
        styleFor(TransitTextStyle.Style_28_34_SemiBold),
        styleFor(TransitTextStyle.Style_24_32_XtraBold),
        styleFor(TransitTextStyle.Style_24_32_Regular),
        styleFor(TransitTextStyle.Style_24_32_SemiBold),
        styleFor(TransitTextStyle.Style_24_28_Bold),
        styleFor(TransitTextStyle.Style_24_28_XtraBold),
        styleFor(TransitTextStyle.Style_24_28_XtraBoldIt),
        styleFor(TransitTextStyle.Style_22_24_Bold),
        styleFor(TransitTextStyle.Style_20_32_Regular),
        styleFor(TransitTextStyle.Style_20_32_SemiBold),
        styleFor(TransitTextStyle.Style_20_30_Bold),
        styleFor(TransitTextStyle.Style_20_30_XtraBold),
        styleFor(TransitTextStyle.Style_20_30_Regular),
        styleFor(TransitTextStyle.Style_20_30_SemiBold),
        styleFor(TransitTextStyle.Style_20_28_XtraBold),
        styleFor(TransitTextStyle.Style_20_28_Regular),
        styleFor(TransitTextStyle.Style_20_24_Bold),
        styleFor(TransitTextStyle.Style_20_24_BoldIt),
        styleFor(TransitTextStyle.Style_20_24_XtraBold),
        styleFor(TransitTextStyle.Style_20_24_XtraBoldIt),
        styleFor(TransitTextStyle.Style_20_24_Regular),
        styleFor(TransitTextStyle.Style_20_24_SemiBold),
        styleFor(TransitTextStyle.Style_18_28_Regular),
        styleFor(TransitTextStyle.Style_18_22_Bold),
        styleFor(TransitTextStyle.Style_18_22_XtraBold),
        styleFor(TransitTextStyle.Style_18_22_XtraBoldIt),
        styleFor(TransitTextStyle.Style_18_22_Regular),
        styleFor(TransitTextStyle.Style_18_22_SemiBold),
        styleFor(TransitTextStyle.Style_16_28_SemiBold),
        styleFor(TransitTextStyle.Style_16_24_Regular),
        styleFor(TransitTextStyle.Style_16_22_Bold),
        styleFor(TransitTextStyle.Style_16_22_Regular),
        styleFor(TransitTextStyle.Style_16_20_Bold),
        styleFor(TransitTextStyle.Style_16_20_BoldIt),
        styleFor(TransitTextStyle.Style_16_20_XtraBold),
        styleFor(TransitTextStyle.Style_16_20_XtraBoldIt),
        styleFor(TransitTextStyle.Style_16_20_Regular),
        styleFor(TransitTextStyle.Style_16_20_SemiBold),
        styleFor(TransitTextStyle.Style_14_18_Bold),
        styleFor(TransitTextStyle.Style_14_18_Regular),
        styleFor(TransitTextStyle.Style_14_18_SemiBold),
        styleFor(TransitTextStyle.Style_14_16_Bold),
        styleFor(TransitTextStyle.Style_14_16_Regular),
        styleFor(TransitTextStyle.Style_14_16_SemiBold),
        styleFor(TransitTextStyle.Style_12_16_Bold),
        styleFor(TransitTextStyle.Style_12_16_BoldIt),
        styleFor(TransitTextStyle.Style_12_16_XtraBoldIt),
        styleFor(TransitTextStyle.Style_12_16_Regular),
        styleFor(TransitTextStyle.Style_12_16_RegularIt),
        styleFor(TransitTextStyle.Style_12_16_SemiBold),
        styleFor(TransitTextStyle.Style_10_12_Bold),
        styleFor(TransitTextStyle.Style_10_12_Regular),
        styleFor(TransitTextStyle.Style_10_12_SemiBold),
        styleFor(TransitTextStyle.Style_8_8_Regular),
    )

    /** The engine's styles under the names lowered callers read them by. */
    @JvmField val styles = TextStyleDefaultsHolder
}

/** Engine styles by size, line height and weight: style16x20SemiBold is Style_16_20_SemiBold. */
object TextStyleDefaultsHolder {
    @JvmField val style18x22Bold = TextStyleDefaults.styleFor(TransitTextStyle.Style_18_22_Bold)
    @JvmField val style16x20SemiBold = TextStyleDefaults.styleFor(TransitTextStyle.Style_16_20_SemiBold)
    @JvmField val style14x16SemiBold = TextStyleDefaults.styleFor(TransitTextStyle.Style_14_16_SemiBold)
}
