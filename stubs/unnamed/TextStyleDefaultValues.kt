// Stand-in for the defaults Compose's TextStyle resolves unspecified values to, under the names the
// re-homed code in `unnamed` gives them: black text at 14sp, no letter spacing, a transparent
// background and an unspecified line height.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

val DefaultColorForegroundStyle: TextForegroundStyle = TextForegroundStyle.ColorStyle(Color.Black)
val DefaultFontSize: TextUnit = 14.sp
val DefaultLetterSpacing: TextUnit = 0L
val DefaultBackgroundColor: Color = Color.Transparent
val DefaultLineHeight: TextUnit = 0L
