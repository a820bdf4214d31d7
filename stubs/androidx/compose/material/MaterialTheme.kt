// Stand-in for androidx.compose.material's MaterialTheme and Colors: the theme provides its
// colors to the content through LocalColors.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

class Colors(
    val primary: Color,
    val primaryVariant: Color,
    val secondary: Color,
    val background: Color,
    val surface: Color,
    val isLight: Boolean,
)

fun lightColors(
    primary: Color = Color(0xFF6200EE),
    primaryVariant: Color = Color(0xFF3700B3),
    secondary: Color = Color(0xFF03DAC6),
    background: Color = Color.White,
    surface: Color = Color.White,
): Colors = Colors(primary, primaryVariant, secondary, background, surface, true)

fun darkColors(
    primary: Color = Color(0xFFBB86FC),
    primaryVariant: Color = Color(0xFF3700B3),
    secondary: Color = Color(0xFF03DAC6),
    background: Color = Color(0xFF121212),
    surface: Color = Color(0xFF121212),
): Colors = Colors(primary, primaryVariant, secondary, background, surface, false)

val LocalColors = staticCompositionLocalOf { lightColors() }

/**
 * Only the colors are provided here, while Material's MaterialTheme also provides typography,
 * shapes, content alpha and ripple settings.
 */
@Composable
fun MaterialTheme(colors: Colors = LocalColors.current, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalColors provides colors, content = content)

val LocalTypography = staticCompositionLocalOf { Typography() }

@Composable
fun MaterialTheme(colors: Colors, typography: Typography, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalColors provides colors, LocalTypography provides typography, content = content)
