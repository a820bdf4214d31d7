package unnamed

import androidx.compose.ui.text.TextStyle
import sydeto.java.src.TransitTextStyle

/**
 * The app's text styles by role: a row's title, a subtitle above it and the footnotes under it.
 * Kotlin composables read them as appTextStyles, Java as AppTextStyles.current.
 */
class AppTextStyles(val title: TextStyle, val subtitle: TextStyle, val footnote: TextStyle) {
    companion object {
        @JvmField
        val current = AppTextStyles(
            TransitTypography.textStyle(TransitTextStyle.Style_16_20_Bold),
            TransitTypography.textStyle(TransitTextStyle.Style_14_18_SemiBold),
            TransitTypography.textStyle(TransitTextStyle.Style_12_16_Regular),
        )
    }
}

val appTextStyles: AppTextStyles get() = AppTextStyles.current
