// Stand-in for androidx.compose.material3's MaterialTheme and ColorScheme: the theme's colour
// scheme is material3's light baseline one.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

class ColorScheme(val primary: Color)

fun lightColorScheme(primary: Color = Color(0xFF6750A4)): ColorScheme = ColorScheme(primary)

object MaterialTheme {
    val colorScheme: ColorScheme get() = lightColorScheme()
}
