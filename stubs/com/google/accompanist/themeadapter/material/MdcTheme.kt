// Stand-in for accompanist's themeadapter-material (createMdcTheme and ThemeParameters): reads the
// context theme's Material color attributes; colors are null when the theme has no colorPrimary.
package com.google.accompanist.themeadapter.material

import android.content.Context
import android.util.TypedValue
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection

class ThemeParameters(val colors: Colors?, val typography: Typography?)

fun createMdcTheme(
    context: Context,
    layoutDirection: LayoutDirection,
    readColors: Boolean = true,
    readTypography: Boolean = true,
): ThemeParameters {
    fun color(attr: Int): Color? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return null
        return if (value.resourceId != 0) Color(context.getColor(value.resourceId)) else Color(value.data)
    }
    /**
     * Only colorPrimary, colorPrimaryDark and colorAccent are read, and the other colors keep
     * Compose's defaults. The library also maps the surface, error and on-colors from the theme.
     */
    val colors = if (!readColors) null else color(androidx.appcompat.R.attr.colorPrimary)?.let { primary ->
        val isLight = context.resources.configuration.uiMode and
            android.content.res.Configuration.UI_MODE_NIGHT_MASK != android.content.res.Configuration.UI_MODE_NIGHT_YES
        val variant = color(androidx.appcompat.R.attr.colorPrimaryDark) ?: primary
        val secondary = color(androidx.appcompat.R.attr.colorAccent) ?: primary
        if (isLight) lightColors(primary, variant, secondary) else darkColors(primary, variant, secondary)
    }
    return ThemeParameters(colors, if (readTypography) Typography() else null)
}
